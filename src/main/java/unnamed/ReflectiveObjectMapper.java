/*
 * Converts objects to and from field-name maps by reflection. serialize walks the class and each
 * superclass below Object and passes every non-null field value through JsonSerializer into a
 * name-sorted TreeMap. deserialize builds an instance of the target class and fills each field for
 * which the source's b(name) is true with JsonDeserializer's result for a(name).
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public final class ReflectiveObjectMapper implements Serializer, Deserializer {

    @Override
    public final Object serialize(Object bean) {
        Map<String, Object> map = new TreeMap<String, Object>();
        Class<?> clazz = bean.getClass();
        // The walk goes upward and visits the subclass first; because put replaces, a superclass
        // field with the same name leaves the superclass value in the map.
        for (Field[] fields = null; !clazz.equals(Object.class);) {
            fields = clazz.getDeclaredFields();
            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    Object onebean = null;
                    // this$0 is the hidden reference an inner class holds to its enclosing
                    // instance, and serializing it would pull in the outer object.
                    if (field == null || "this$0".equals(field.getName()))
                        continue;
                    boolean isAccessible = field.isAccessible();
                    field.setAccessible(true);
                    Object oj;
                    try {
                        oj = field.get(bean);
                    } catch (IllegalAccessException e) {
                        throw sneakyThrow(e);
                    }
                    // Null fields, and values that JsonSerializer turns into null, are left out,
                    // so a missing key stands for null.
                    if (oj != null) {
                        field.setAccessible(isAccessible);
                        onebean = JsonSerializer.serialize(oj);
                    }
                    if (onebean != null) {
                        map.put(field.getName(), onebean);
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return map;
    }

    @Override
    public final Object deserialize(Object bean, Type clz) {
        Field[] fields = null;
        Class<?> clazz = null;
        // The check is an exact class match, so any other input, including a subclass, returns
        // null.
        if (!bean.getClass().equals(org.json.alipay.b.class))
            return null;
        org.json.alipay.b jo = (org.json.alipay.b)bean;
        clazz = (Class<?>)clz;
        try {
            // The target must be a Class with an accessible no-argument constructor; failures come
            // out unwrapped through sneakyThrow.
            Object o = clazz.newInstance();
            while (!clazz.equals(Object.class)) {
                fields = clazz.getDeclaredFields();
                if (fields == null || fields.length <= 0) {
                    clazz = clazz.getSuperclass();
                    continue;
                }
                for (Field f : fields) {
                    String key = f.getName();
                    Type itemType = f.getGenericType();
                    if (jo.b(key)) {
                        f.setAccessible(true);
                        f.set(o, JsonDeserializer.deserialize(jo.a(key), itemType));
                    }
                }
                clazz = clazz.getSuperclass();
            }
            return o;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean supports(Class<?> arg0) {
        return true;
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // It is declared to return RuntimeException so callers can write throw sneakyThrow(e) and
        // end that path; it never returns.
        throw (T) thrown;
    }

}
