// Stand-in for AndroidAutoSize's AutoSizeConfig: holds the font-scale setting.
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean excludeFontScale;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        // Never read here, unlike in AndroidAutoSize.
        excludeFontScale = exclude;
        return this;
    }
}
