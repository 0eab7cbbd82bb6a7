// Stand-in for RxAndroidBle 3's shaded dagger (not served): the scope metadata its generated factories carry.
package bleshadow.dagger.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface e {
    String value() default "";
}
