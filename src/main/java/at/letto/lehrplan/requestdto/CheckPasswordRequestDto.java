package at.letto.lehrplan.requestdto;

/**
 * Benutzername und Passwort, welche geprüft werden sollen
 */
public class CheckPasswordRequestDto {

    private String username;
    private String password;

    /**
     * Jackson needs this constructor to build the object before setting fields from JSON.
     */
    public CheckPasswordRequestDto() {
    }
    public CheckPasswordRequestDto(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
}
