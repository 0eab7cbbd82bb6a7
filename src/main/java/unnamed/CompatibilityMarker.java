/*
 * Marks types and methods; it is kept in class files but not visible to runtime reflection, and
 * carries serializable and emulated flags that default to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
@CompatibilityMarker
public @interface CompatibilityMarker {

  boolean serializable() default false;

  boolean emulated() default false;
}
