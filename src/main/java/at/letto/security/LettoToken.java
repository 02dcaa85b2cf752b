package at.letto.security;

/**
 * JSON-Web-Token mit dem Secret, mit welchem es erstellt wurde
 */
public class LettoToken {

    private final String token;
    private final String secret;

    public LettoToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    public String getToken() {
        return token;
    }
}
