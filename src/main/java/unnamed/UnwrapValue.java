package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 *  当且仅当 {@literal unwrapValue=true}时，结果会被自动解包，默认自动解包
 *
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface UnwrapValue {
    /** Unwrap resulting values */
    boolean unwrapValue() default true;
}
