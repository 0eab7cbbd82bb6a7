// Stand-in for the Alipay RPC library's JSON serializer (not served): plain values pass as they are,
// other objects go to the first Serializer that supports their class.
package unnamed;

public final class JsonSerializer {
    private static final Serializer[] SERIALIZERS = {new DateAdapter(), new ReflectiveObjectMapper()};

    private JsonSerializer() {
    }

    public static Object serialize(Object value) {
        if (value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean || value instanceof Character) {
            return value;
        }
        for (Serializer serializer : SERIALIZERS) {
            if (serializer.supports(value.getClass())) {
                return serializer.serialize(value);
            }
        }
        return value;
    }
}
