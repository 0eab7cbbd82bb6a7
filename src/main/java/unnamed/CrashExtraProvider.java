/*
 * Called with the crashing thread and throwable; returns extra key-value pairs to record.
 */
package unnamed;

import java.util.Map;

/**
 * Supplies extra values to record with a caught crash.
 */
public interface CrashExtraProvider {
    Map<String, Object> onCrashCaught(Thread thread, Throwable e);
}
