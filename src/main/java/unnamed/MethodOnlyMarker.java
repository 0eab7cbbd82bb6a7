/*
 * Marker annotation with no members, allowed only on methods; by default it is retained in class
 * files.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
public @interface MethodOnlyMarker {

}
