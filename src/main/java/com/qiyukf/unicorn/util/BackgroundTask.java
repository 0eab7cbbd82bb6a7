/*
 * Runs doInBackground on a worker handler named by the constructor argument, then posts its result
 * to the main handler for onPostExecute, which does nothing unless overridden.
 */
package com.qiyukf.unicorn.util;

import android.os.Handler;

import unnamed.HandlerManager;

public abstract class BackgroundTask<Param, Result> {
    public static final String THREAD_NAME = "Unicorn-HTTP";
    private Handler workerHandler;
    private Handler mainHandler = HandlerManager.getMainHandler();

    public BackgroundTask(String thread) {
        // The worker handler is obtained at construction, before execute is ever called.
        workerHandler = HandlerManager.getInstance().newHandler(thread);
    }

    public void execute(final Param... params) {
        workerHandler.post(new Runnable() {
            @Override
            public final void run() {
                final Result result = doInBackground((Param[]) params);
                // This post happens only after doInBackground returns, so an exception thrown
                // there skips onPostExecute.
                mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        onPostExecute((Result) result);
                    }
                });
            }
        });
    }

    public abstract Result doInBackground(Param[] params);

    public void onPostExecute(Result result) {
    }
}
