/*
 * Type-level annotation whose single value names an associated class.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 用于注解类型，携带一个关联的类
 */
@Target(ElementType.TYPE)
public  @interface ModelClassAnnotation {
    Class<?> value();
}
