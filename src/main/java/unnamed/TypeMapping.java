/*
 * Annotation for types that holds one required Class value; with the default retention it is kept
 * in class files but not at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface TypeMapping {
    Class<?> value();
}
