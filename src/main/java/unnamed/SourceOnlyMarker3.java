/*
 * Documented marker annotation kept only in source, so it is absent at run time and to reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker3 {}
