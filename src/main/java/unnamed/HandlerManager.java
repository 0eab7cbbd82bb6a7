/*
 * Keeps one lazily created Handler on the main looper, shared through a static method. Through the
 * singleton it also keeps a map from each name to a Handler on a started HandlerThread of that
 * name.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the main-thread handler and one worker handler per thread name.
 */
public final class HandlerManager {
    private static final HandlerManager INSTANCE = new HandlerManager();
    private static Handler mainHandler;
    private final Map<String, Handler> handlers = new HashMap<>();

    public static HandlerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Locks the class, not the instance, so it never waits on the lock that newHandler holds.
     */
    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * The first call for a name starts its thread; later calls share it.
     */
    public synchronized Handler newHandler(String name) {
        Handler handler = handlers.get(name);
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            // getLooper waits until the started thread has its looper ready, so start must come
            // first.
            handler = new Handler(thread.getLooper());
            handlers.put(name, handler);
        }
        return handler;
    }
}
