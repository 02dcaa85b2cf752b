package at.letto.lehrplan.responsedto;

/**
 * Ergebnis der Passwortprüfung
 */
public class CheckPasswortResponseDto {

    /** true, wenn das Passwort zum Benutzer passt */
    private boolean correct;

    public boolean isCorrect() {
        return correct;
    }
    public void setCorrect(boolean correct) {
        this.correct = correct;
    }
}
