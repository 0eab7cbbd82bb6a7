/*
 * Callback with a single no-argument method, onCanceled, for signalling a cancellation.
 */
package unnamed;

public interface CancelListener2 {
    void onCanceled();
}
