/*
 * Shows toasts from any thread by posting to the main handler. One shared Toast is reused, so a
 * new message replaces the one on screen instead of queuing behind it. init must supply a context
 * first, or requests are silently dropped. The short and long variants differ only in duration: 0
 * is LENGTH_SHORT and 1 is LENGTH_LONG.
 */
package com.qiyukf.unicorn.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import unnamed.HandlerManager;

public final class ToastUtils {
    private static Context appContext;
    private static Toast toast;
    private static Handler handler;

    /**
     * The main handler is fetched on first use and then cached.
     */
    private static Handler getHandler() {
        if (ToastUtils.handler == null) {
            ToastUtils.handler = HandlerManager.getMainHandler();
        }
        return ToastUtils.handler;
    }

    public static void init(Context context) {
        // Only the application context is kept, so this static field does not hold on to an
        // activity.
        ToastUtils.appContext = context.getApplicationContext();
    }

    public static void showShort(final int resId) {
        ToastUtils.getHandler().post(new Runnable() {
            @Override
            public final void run() {
                // The check runs when the runnable executes, not when it is posted, so a request
                // made just before init can still show.
                if (ToastUtils.getAppContext() == null) {
                    return;
                }

                // The existing toast is updated in place. Its duration is reset every time because
                // its last use may have had the other length.
                if (ToastUtils.getToast() != null) {
                    ToastUtils.getToast().setText(resId);
                    ToastUtils.getToast().setDuration(0);
                } else {
                    // The first toast is created here and then kept for every later call of either
                    // length.
                    ToastUtils.setToast(Toast.makeText(ToastUtils.getAppContext(), resId, 0));
                }

                ToastUtils.getToast().show();
            }
        });
    }

    public static void showShort(final String msg) {
        ToastUtils.getHandler().post(new Runnable() {
            @Override
            public final void run() {
                if (ToastUtils.getAppContext() == null) {
                    return;
                }

                if (ToastUtils.getToast() != null) {
                    ToastUtils.getToast().setText(msg);
                    ToastUtils.getToast().setDuration(0);
                } else {
                    ToastUtils.setToast(Toast.makeText(ToastUtils.getAppContext(), msg, 0));
                }

                ToastUtils.getToast().show();
            }
        });
    }

    public static void showLong(final int resId) {
        ToastUtils.getHandler().post(new Runnable() {
            @Override
            public final void run() {
                if (ToastUtils.getAppContext() == null) {
                    return;
                }

                if (ToastUtils.getToast() != null) {
                    ToastUtils.getToast().setText(resId);
                    // Duration 1 is LENGTH_LONG.
                    ToastUtils.getToast().setDuration(1);
                } else {
                    ToastUtils.setToast(Toast.makeText(ToastUtils.getAppContext(), resId, 1));
                }

                ToastUtils.getToast().show();
            }
        });
    }

    public static void showLong(final String msg) {
        ToastUtils.getHandler().post(new Runnable() {
            @Override
            public final void run() {
                if (ToastUtils.getAppContext() == null) {
                    return;
                }

                if (ToastUtils.getToast() != null) {
                    ToastUtils.getToast().setText(msg);
                    ToastUtils.getToast().setDuration(1);
                } else {
                    ToastUtils.setToast(Toast.makeText(ToastUtils.getAppContext(), msg, 1));
                }

                ToastUtils.getToast().show();
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Toast getToast() {
        return toast;
    }

    /**
     * Returns the toast it just stored so the caller can chain on it.
     */
    public static Toast setToast(Toast toast) {
        ToastUtils.toast = toast;
        return toast;
    }
}
