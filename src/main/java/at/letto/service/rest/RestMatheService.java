/*
 * Declares a math service client class with no members.
 */
package at.letto.service.rest;

public class RestMatheService {
}
