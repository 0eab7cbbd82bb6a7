/*
 * Declares an annotation for methods, parameters and fields. It is kept only in source, so it is
 * absent from compiled classes. The annotation type is itself restricted to library scope.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({
        ElementType.METHOD,
        ElementType.PARAMETER,
        ElementType.FIELD,
})
@Retention(RetentionPolicy.SOURCE)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public @interface RestrictedToLibrary {
}
