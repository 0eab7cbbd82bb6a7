/*
 * Source-retained annotation holding four int constants, from -1 to 2.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModeFlags {
    int UNKNOWN = -1;
    int IDLE = 0;
    int ACTIVE = 1;
    int DONE = 2;
}
