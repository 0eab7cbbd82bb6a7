/*
 * Callback reporting an outcome: success, or failure with an integer error code.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailed(int errorCode);

    void onSuccess();
}
