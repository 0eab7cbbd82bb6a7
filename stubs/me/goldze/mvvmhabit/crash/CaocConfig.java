// Stand-in for MVVMHabit's crash screen settings (CustomActivityOnCrash): when enabled, uncaught crashes are logged before the default handler runs.
package me.goldze.mvvmhabit.crash;

import android.util.Log;

public class CaocConfig {
    private static CaocConfig config = new CaocConfig();
    private int backgroundMode;
    private boolean enabled = true, showErrorDetails = true, showRestartButton = true, trackActivities;
    private int minTimeBetweenCrashesMs = 3000;

    public static CaocConfig getConfig() {
        return config;
    }

    public static class Builder {
        private final CaocConfig built = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            built.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            built.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            built.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            built.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            built.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            built.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public void apply() {
            config = built;
            if (built.enabled) {
                Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
                // Only logs and then chains to the previous handler, unlike CustomActivityOnCrash,
                // which opens an error activity; the other builder settings are never read.
                Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
                    Log.e("CaocConfig", "crash in " + t.getName(), e);
                    if (previous != null) {
                        previous.uncaughtException(t, e);
                    }
                });
            }
        }
    }
}
