/*
 * Merges the user and grade data contracts into one interface, adding nothing.
 */
package at.letto.service.interfaces;

public interface LettoDataService extends UserDataService, BeurteilungDataService {

}
