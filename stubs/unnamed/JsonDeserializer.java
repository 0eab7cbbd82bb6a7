// Stand-in for the Alipay RPC library's JSON deserializer (not served): a value that already fits the
// declared class passes, others go to the first Deserializer that supports the class.
package unnamed;

import java.lang.reflect.Type;

public final class JsonDeserializer {
    private static final Deserializer[] DESERIALIZERS = {new DateAdapter(), new ReflectiveObjectMapper()};

    private JsonDeserializer() {
    }

    public static Object deserialize(Object value, Type type) {
        if (value == null || !(type instanceof Class)) {
            return value;
        }
        Class<?> clazz = (Class<?>) type;
        if (clazz.isPrimitive() || clazz.isInstance(value)) {
            return value;
        }
        for (Deserializer deserializer : DESERIALIZERS) {
            if (deserializer.supports(clazz)) {
                return deserializer.deserialize(value, type);
            }
        }
        return value;
    }
}
