/*
 * Runtime-retained annotation for methods, itself annotated with MetaMarker and declaring no
 * elements.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@MetaMarker
public @interface MethodMarker2 {
}
