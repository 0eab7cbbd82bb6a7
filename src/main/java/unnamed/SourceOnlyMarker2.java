package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Member-less marker annotation that exists only in source and is invisible to runtime reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker2 {
}
