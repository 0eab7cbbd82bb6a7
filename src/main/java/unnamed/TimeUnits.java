/*
 * Millisecond constants built from one another, up to a day of 86,400,000 ms, which still fits in
 * an int; the nested marker annotation is kept only in source.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TimeUnits {


    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }

    public static final int ONE_MS = 1;
    public static final int MS_PER_SECOND = 1000;
    public static final int MS_PER_MINUTE = 60 * MS_PER_SECOND;
    public static final int MS_PER_HOUR = 60 * MS_PER_MINUTE;
    public static final int MS_PER_DAY = 24 * MS_PER_HOUR;
}
