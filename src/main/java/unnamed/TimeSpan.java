/*
 * Immutable pair of a duration and its TimeUnit, with no validation of either value.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class TimeSpan {

    public final TimeUnit unit;
    public final long duration;

    public TimeSpan(long duration, TimeUnit unit) {
        this.unit = unit;
        this.duration = duration;
    }
}
