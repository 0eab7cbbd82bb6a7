/*
 * Owns the SDK's threads through one lazily created instance. That instance holds a Handler on the
 * main looper, a default HandlerThread named "workThread" and any named HandlerThreads added with
 * addWorkThread. Each task is wrapped in a Runnable and posted, so it runs later, in posting
 * order, on the chosen looper. deInit quits the default thread and drops the instance, and the
 * next shared call builds a fresh one.
 */
package cn.galvilio.icdevicemanager.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

public class ThreadManager {

    private static final Integer instanceLock = 1;
    /**
     * This is the same object as instanceLock, so registering threads and creating the singleton
     * exclude each other.
     */
    private static final Integer workLock = instanceLock;
    private static ThreadManager instance;
    private HashMap<String, HandlerThread> workThreads;
    private HashMap<String, Handler> workHandlers;
    public HandlerThread workThread;
    private Handler workHandler;
    private Handler mainHandler;

    public interface RunTask {
        void onRun();
    }

    private void init() {
        workHandlers = new HashMap<>();
        workThreads = new HashMap<>();

        workThread = new HandlerThread("workThread");
        workThread.start();

        mainHandler = new Handler(Looper.getMainLooper());
        workHandler = new Handler(workThread.getLooper());
    }

    public static ThreadManager shared() {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new ThreadManager();
                instance.init();
            }
        }
        return instance;
    }

    /**
     * Starts a new HandlerThread and returns a Handler on its looper for use with
     * runOnWorkThread(Handler, RunTask). Reusing a name replaces its map entries while the earlier
     * thread keeps running.
     */
    public Handler addWorkThread(String name) {
        Handler handler;

        synchronized (workLock) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();

            handler = new Handler(thread.getLooper());

            workThreads.put(name, thread);
            workHandlers.put(name, handler);
        }

        return handler;
    }

    public void deInit() {
        mainHandler = null;
        workHandler = null;
        workThread.quitSafely();

        instance = null;
    }

    public void removeWorkThread(String name) {
        synchronized (workLock) {
            HandlerThread thread = workThreads.get(name);
            if (thread != null) {
                // quitSafely lets messages that are already due run before the looper stops.
                thread.quitSafely();
            }
            workThreads.remove(name);
            workHandlers.remove(name);
        }
    }

    public void runOnMainThread(RunTask task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.onRun();
            }
        });
    }

    public void runOnWorkThread(Handler handler, RunTask task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                task.onRun();
            }
        });
    }

    public void runOnWorkThread(RunTask task) {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                task.onRun();
            }
        });
    }
}
