/*
 * Runtime-retained annotation for types, carrying a byte of flags and an array of strings.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MarkerAnnotation2 {
	byte flags();

	String[] values();
}
