package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Nullness annotation: documents what the annotated element may hold; nothing checks it at run time.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface MaybeNull {
}
