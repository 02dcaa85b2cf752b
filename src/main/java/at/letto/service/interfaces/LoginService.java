package at.letto.service.interfaces;

import at.letto.security.LettoToken;

/**
 * Token contract: jwtLogin issues a token from credentials, jwtRefresh renews an existing one, and
 * jwtTokenFromTempToken exchanges a short-lived token for a permanent one, given the session's
 * user name.
 */
public interface LoginService {
    /**
     * Login über Benutzername und Passwort
     * bei erfolgreicher Anmeldung wird ein JWT-Token erstellt
     * @param username   Benutzername für Anmeldung
     * @param password   passwort für Anmeldung
     * @param  authtype  Typ der Authentifizierung
     * @return Einem LettoToken wenn Benutzername und Passwort korrekt
     */
    LettoToken jwtLogin(String username, String password, int authtype, String clienttyp);

    /**
     * Refresh eines JWT-Tokens in einen frischen umwandeln
     * @param token   JWT-Token, welches erneuert werden soll
     * @param uri     URI zu welcher der Browser weitergeleitet wird (nur beim Redirect in browser
     * @return Einem neuem LettoToken wenn bestehendes Token noch gueltig ist, anderenfalls null
     */
    LettoToken jwtRefresh(LettoToken token, String uri);

    /**
     *  Einem temoraeren Token ein permanentes Token zuweisen mit Angabe von Benutzername
     * @param tempToken kurzlebiges JWT Token
     * @param username  zugehoeriger Benutzer der Seesion
     */
    String jwtTokenFromTempToken(String tempToken, String username);
}
