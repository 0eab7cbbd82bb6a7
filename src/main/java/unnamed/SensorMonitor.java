/*
 * Targets implement both overloads: one takes the pop flag with lux, the other lux alone.
 */
package unnamed;

/**
 * Light sensor monitoring: its targets get the readings.
 */
public final class SensorMonitor {
    public interface PropertyTarget {
        void onSensorChanged(boolean pop, float lux);

        void onSensorChanged(float lux);
    }
}
