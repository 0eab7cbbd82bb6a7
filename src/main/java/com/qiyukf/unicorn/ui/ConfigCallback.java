/*
 * Receives the result of the UI config request started by ThemeManager.init, storing any non-null
 * UiConfig on the ThemeManager and only logging failures and exceptions.
 */
package com.qiyukf.unicorn.ui;

import com.qiyukf.unicorn.entity.UiConfig;

import unnamed.ResultCallback;

final class ConfigCallback implements ResultCallback {
    final ThemeManager themeManager;

    ConfigCallback(ThemeManager themeManager) {
        this.themeManager = themeManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        UiConfig uiConfig = (UiConfig) obj;
        // A null result is ignored, so getUiConfig keeps returning its existing or default config.
        if (uiConfig != null) {
            ThemeManager.setUiConfig(this.themeManager, uiConfig);
        }
    }

    @Override
    public final void onFailed(int code) {
        ThemeManager.getLogger(this.themeManager).info("getUIConfig is error code={}", Integer.valueOf(code));
    }

    @Override
    public final void onException(Throwable exception) {
        ThemeManager.getLogger(this.themeManager).error("getUIConfig is exception", exception);
    }
}
