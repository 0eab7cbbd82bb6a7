/*
 * Value object pairing an input position with an error message, printed as the position, a colon
 * and the message.
 */
package unnamed;

public class ParseError {

    private int position;
    private String errorMessage;

    public ParseError(int position, String errorMessage) {
        this.position = position;
        this.errorMessage = errorMessage;
    }

    /**
     * The message is built with String.format, so a bad format throws here; a call with a position
     * and a single string picks the other constructor and is not formatted.
     */
    public ParseError(int position, String inputText,
            Object... args) {
        this.errorMessage = String.format(inputText, args);
        this.position = position;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return position + ": " + errorMessage;
    }

}
