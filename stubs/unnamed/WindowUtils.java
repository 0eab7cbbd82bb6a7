// Stand-in for unnamed.WindowUtils of the customer-service (Qiyu) SDK, which no registry serves: dims a window behind a popup.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class WindowUtils {
    public static void setBackgroundAlpha(Window window, float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
