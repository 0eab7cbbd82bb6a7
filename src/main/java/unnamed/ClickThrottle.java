/*
 * Debounces clicks. A shared static timestamp of the last accepted click decides whether a new
 * click arriving within three seconds counts as rapid.
 */
package unnamed;

import android.os.SystemClock;

public class ClickThrottle {
    public static long lastClickTime = -1;
    public static final long DEBOUNCE_INTERVAL_MS = 3000; // 3秒

    public static synchronized boolean isRapidClick() {
        long currentClickTime = SystemClock.elapsedRealtime();
        if (currentClickTime - lastClickTime >= DEBOUNCE_INTERVAL_MS) {
            // Rejected clicks leave the timestamp unchanged, so taps at 0, 2000 and 3000 ms return
            // false, true, false.
            lastClickTime = currentClickTime;
            return false; // 不是快速连续点击
        } else {
            return true; // 快速连续点击
        }
    }
}
