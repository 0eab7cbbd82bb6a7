/*
 * Runtime-visible annotation for types. It carries a required priority and an enabled flag.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleRegistration {
  int priority();

  /**
   * Defaults to true.
   */
  boolean enabled() default true;
}
