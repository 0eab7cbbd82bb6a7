// Stand-in for RxAndroidBle 3 (not served): log settings; the stand-in only keeps the level.
package com.polidea.rxandroidble3;

public class LogOptions {
    public final Integer logLevel;

    private LogOptions(Integer logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * A receiver of the library's log lines (the copies only pass it on).
     */
    public interface Logger {
    }

    public Integer getLogLevel() {
        return logLevel;
    }

    // The settings below are not kept by the stand-in: null means "not set".
    public Integer getMacAddressLogSetting() {
        return null;
    }

    public Integer getUuidLogSetting() {
        return null;
    }

    public Boolean getShouldLogAttributeValues() {
        return null;
    }

    public Boolean getShouldLogScannedPeripherals() {
        return null;
    }

    public Logger getLogger() {
        return null;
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
