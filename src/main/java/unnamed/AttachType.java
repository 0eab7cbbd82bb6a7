/*
 * Runtime annotation on a class whose value names the template type it serves; RUNTIME retention
 * lets code read it by reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the template type an attachment class is bound to.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AttachType {
    String value();
}
