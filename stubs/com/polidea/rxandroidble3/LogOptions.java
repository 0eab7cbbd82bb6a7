// Stand-in for RxAndroidBle 3 (not served): log settings; the stand-in only keeps the level.
package com.polidea.rxandroidble3;

public class LogOptions {
    public final Integer logLevel;

    private LogOptions(Integer logLevel) {
        this.logLevel = logLevel;
    }

    public static class Builder {
        private Integer logLevel;

        public Builder setLogLevel(Integer logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public LogOptions build() {
            return new LogOptions(logLevel);
        }
    }
}
