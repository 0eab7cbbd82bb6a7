/*
 * Source-only annotation holding two int mode constants, 0 and 1.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModeDef {
    int FIRST = 0;
    int SECOND = 1;
}
