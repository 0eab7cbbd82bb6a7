/*
 * Accepts a property target and a progress value, and ignores both.
 */
package unnamed;

public final class NoOpHelper {
    public static void apply(SensorMonitor.PropertyTarget target, float progress) {
    }
}
