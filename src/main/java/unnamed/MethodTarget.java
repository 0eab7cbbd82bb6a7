package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marker annotation with no members that may be placed only on methods, and appears in generated
 * Javadoc.
 */
@Documented
@Target({ElementType.METHOD})
public @interface MethodTarget {
}
