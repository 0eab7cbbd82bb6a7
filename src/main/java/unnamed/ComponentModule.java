/*
 * Runtime-visible annotation for types, listing classes to include and subcomponent classes; both
 * lists default to empty.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ComponentModule {
  Class<?>[] includes() default {};

  Class<?>[] subcomponents() default {};
}
