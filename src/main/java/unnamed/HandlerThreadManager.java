/*
 * Hands out Handlers on the main looper or on named background HandlerThreads. Background threads
 * are started lazily, one per name, kept in threadMap under its lock, and shared by every Handler
 * later requested for that name.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public final class HandlerThreadManager {
    private static HandlerThreadManager instance;
    private static Handler mainHandler;
    private final HashMap<String, HandlerThread> threadMap = new HashMap<>();

    private HandlerThreadManager() {
    }

    /**
     * Returns mainHandler when set; otherwise a new Handler on the context's main looper, or on
     * Looper.getMainLooper() when context is null.
     */
    public static Handler getMainHandler(Context context) {
        Handler handler = mainHandler;
        if (handler == null) {
            if (context != null) {
                return new Handler(context.getMainLooper());
            }
            return new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public synchronized static HandlerThreadManager getInstance() {
        if (instance == null) {
            instance = new HandlerThreadManager();
        }
        return instance;
    }

    public final Handler getMiscHandler() {
        return getThreadHandler("MISC");
    }

    public static Handler createMainHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    private HandlerThread getHandlerThread(String str) {
        HandlerThread handlerThread;
        synchronized (this.threadMap) {
            handlerThread = this.threadMap.get(str);
            // A thread whose looper is gone has quit and is replaced
            if (handlerThread != null && handlerThread.getLooper() == null) {
                this.threadMap.remove(str);
                handlerThread = null;
            }
            if (handlerThread == null) {
                // Names get the prefix NIM-HT- and fall back to DEFAULT for a null or empty key,
                // so null and "" share a thread name but remain separate map entries.
                StringBuilder sb = new StringBuilder("NIM-HT-");
                sb.append(TextUtils.isEmpty(str) ? "DEFAULT" : str);
                HandlerThread handlerThread2 = new HandlerThread(sb.toString());
                handlerThread2.start();
                this.threadMap.put(str, handlerThread2);
                handlerThread = handlerThread2;
            }
        }
        return handlerThread;
    }

    public final Handler getDefaultHandler() {
        return getThreadHandler("DEFAULT");
    }

    public final Handler getThreadHandler(String str) {
        // Each call builds a new Handler on the shared looper for that name; getLooper waits until
        // a freshly started thread has prepared it.
        return new Handler(getHandlerThread(str).getLooper());
    }
}
