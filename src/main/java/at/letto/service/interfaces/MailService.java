/*
 * Declares the mail service type, which defines no methods.
 */
package at.letto.service.interfaces;

public interface MailService {
}
