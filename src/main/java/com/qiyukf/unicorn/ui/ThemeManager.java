/*
 * Holds one shared UI theme config. init starts a background fetch whose callback replaces the
 * stored UiConfig. Until that happens, getUiConfig lazily creates a default UiConfig, and
 * isEnabled and applyThemeColor read whichever config is current.
 */
package com.qiyukf.unicorn.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.qiyukf.unicorn.entity.UiConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThemeManager {

    private UiConfig uiConfig;
    private final Logger logger = LoggerFactory.getLogger(ThemeManager.class);
    private static ThemeManager instance;

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        if (instance==null){
            instance = new ThemeManager();
        }
        return instance;
    }

    public static Logger getLogger(ThemeManager themeManager) {
        return themeManager.logger;
    }

    /**
     * ConfigCallback uses this to replace the config from outside the class; it returns the stored
     * value.
     */
    public static UiConfig setUiConfig(ThemeManager themeManager, UiConfig uiConfig) {
        themeManager.uiConfig = uiConfig;
        return uiConfig;
    }

    public final UiConfig getUiConfig() {
        if (uiConfig == null) {
            uiConfig = new UiConfig();
        }
        return uiConfig;
    }

    public final void init() {
        logger.info("is init...");
        new FetchConfigTask(this, "Unicorn-HTTP", new ConfigCallback(this)).execute();
    }

    public final boolean isEnabled(){
        // Theming is enabled only when the open flag equals exactly 1; any other value disables
        // it.
        return getUiConfig().getOpen()==1;
    }

    public final String getColor() {
        return getUiConfig().getDialogColor();
    }

    /** Tints the view's background with the configured color when theming is enabled. */
    public final void applyThemeColor(View view) {
        // A view with no background drawable is left untouched.
        if (isEnabled() && view.getBackground() != null) {
            // Color.parseColor throws IllegalArgumentException for an unparseable dialog color
            // string; SRC_IN keeps the drawable's alpha but replaces its color.
            view.getBackground().setColorFilter(Color.parseColor(getInstance().getUiConfig().getDialogColor()), PorterDuff.Mode.SRC_IN);
        }
    }
}
