/*
 * Contract that supplies an account id and accepts error reports carrying code, message, type and
 * timestamp.
 */
package unnamed;

public interface ChatErrorListener {
    String getAccid();

    void reportError(int code, String error, String type, String timestamp);
}
