/*
 * Single-method callback that takes no arguments and is invoked on cancellation.
 */
package unnamed;

/**
 * 取消监听
 */
public interface CancelListener {
    void onCanceled();
}
