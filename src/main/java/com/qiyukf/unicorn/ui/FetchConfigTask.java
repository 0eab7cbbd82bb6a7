/*
 * Sends the UI config request for this app key, platform "Android", package name and template id
 * from a worker thread. The response reaches the given callback, not onPostExecute, which gets
 * null.
 */
package com.qiyukf.unicorn.ui;

import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.httpdns.client.ConfigApi;
import com.qiyukf.unicorn.util.BackgroundTask;

import unnamed.ResultCallback;

final class FetchConfigTask extends BackgroundTask<Void, Void> {
    final ThemeManager themeManager;
    private final ResultCallback callback;

    FetchConfigTask(ThemeManager themeManager, String thread, ResultCallback callback) {
        super(thread);
        this.themeManager = themeManager;
        this.callback = callback;
    }

    @Override
    public final Void doInBackground(Void[] voidArr) {
        ConfigApi.getUiConfig(SdkEnv.getAppKey(), "Android", SdkEnv.getContext().getPackageName(), SdkEnv.getOptions().templateId, this.callback);
        return null;
    }
}
