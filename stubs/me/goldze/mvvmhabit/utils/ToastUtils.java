// Stand-in for MVVMHabit's ToastUtils: toasts on the main thread, with an optional custom view and gravity.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast toast;
    /**
     * This stub holds the custom view by a strong reference until it is replaced, while
     * MVVMHabit's ToastUtils keeps it in a WeakReference.
     */
    private static View customView;
    private static int gravity = -1, xOffset, yOffset;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void setView(int layoutId) {
        customView = LayoutInflater.from(BaseApplication.getInstance()).inflate(layoutId, null);
    }

    public static void setView(View view) {
        customView = view;
    }

    public static void showShortSafe(final CharSequence text) {
        HANDLER.post(() -> show(text, Toast.LENGTH_SHORT));
    }

    public static void showShortSafe(final String format, final Object... args) {
        showShortSafe(String.format(format, args));
    }

    public static void showLongSafe(final CharSequence text) {
        HANDLER.post(() -> show(text, Toast.LENGTH_LONG));
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * Shows the view given to setView.
     */
    public static void showCustomShort() {
        show(null, Toast.LENGTH_SHORT);
    }

    private static void show(CharSequence text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        if (customView != null) {
            toast = new Toast(BaseApplication.getInstance());
            toast.setView(customView);
            toast.setDuration(duration);
        } else {
            toast = Toast.makeText(BaseApplication.getInstance(), text, duration);
        }
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
