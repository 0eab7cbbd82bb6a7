/*
 * Immutable set of rxandroidble logging settings. merge lays a LogOptions over it: each setting
 * the options carry replaces the current one, each null keeps the current one, and a new instance
 * is returned, leaving this one unchanged. toString prints every field.
 */
package unnamed;

import com.polidea.rxandroidble3.LogOptions;

public class LoggerSetup {
    public final int logLevel;
    public final int macAddressLogSetting;
    public final int uuidLogSetting;
    public final boolean shouldLogAttributeValues;
    public final boolean shouldLogScannedPeripherals;
    public final LogOptions.Logger logger;

    public LoggerSetup(int logLevel,
                       int macAddressLogSetting,
                       int uuidLogSetting,
                       boolean shouldLogAttributeValues,
                       boolean shouldLogScannedPeripherals,
                       LogOptions.Logger logger) {
        this.logLevel = logLevel;
        this.macAddressLogSetting = macAddressLogSetting;
        this.uuidLogSetting = uuidLogSetting;
        this.shouldLogAttributeValues = shouldLogAttributeValues;
        this.shouldLogScannedPeripherals = shouldLogScannedPeripherals;
        this.logger = logger;
    }

    public LoggerSetup merge(LogOptions setup ) {
        // Example: the current logLevel is 3 and the options have a null log level and logger L,
        // so the result keeps 3 and uses L. Non-null wrapped values are unboxed into the int and
        // boolean fields. A null setup throws on the first getter.
        return new LoggerSetup(
                setup.getLogLevel() != null ? setup.getLogLevel() : this.logLevel,
                setup.getMacAddressLogSetting() != null ? setup.getMacAddressLogSetting() : this.macAddressLogSetting,
                setup.getUuidLogSetting() != null ? setup.getUuidLogSetting() : this.uuidLogSetting,
                setup.getShouldLogAttributeValues() != null ? setup.getShouldLogAttributeValues() : this.shouldLogAttributeValues,
                setup.getShouldLogScannedPeripherals() != null ? setup.getShouldLogScannedPeripherals() : this.shouldLogScannedPeripherals,
                setup.getLogger() != null ? setup.getLogger() : this.logger
        );
    }

    @Override
    public String toString() {
        return "LoggerSetup{" +
                "logLevel=" + logLevel +
                ", macAddressLogSetting=" + macAddressLogSetting +
                ", uuidLogSetting=" + uuidLogSetting +
                ", shouldLogAttributeValues=" + shouldLogAttributeValues +
                ", shouldLogScannedPeripherals=" + shouldLogScannedPeripherals +
                ", logger=" + logger +
                '}';
    }
}
