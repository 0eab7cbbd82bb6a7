/*
 * Callback reporting keyboard visibility and height together in one call.
 */
package unnamed;

/**
 * 软键盘高度变化的监听器
 *<p>
 */
public interface KeyboardChangeListener {

    void onKeyboardChange(boolean isShow, int keyboardHeight);
}
