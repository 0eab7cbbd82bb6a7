/*
 * Converts a plain JSON value to a declared type; supports reports which classes it handles.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Turns a plain JSON value back into an object of the declared type.
 */
public interface Deserializer {
    Object deserialize(Object object, Type declaredType);

    boolean supports(Class<?> type);
}
