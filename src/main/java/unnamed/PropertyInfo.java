/*
 * Holds a property name fixed at construction, together with its type and its reflective read and
 * write Methods. The type and both Methods stay null until their setters are called, and nothing
 * here checks that they agree with each other or with the name.
 */
package unnamed;

import java.lang.reflect.Method;

public class PropertyInfo {
    private String name;
    private Class<?> propertyType;
    private Method writeMethod;
    private Method readMethod;

    public PropertyInfo(String name) {
        this.name = name;
    }


    public String getName() {
        return name;
    }

    public Class<?> getPropertyType() {
        return propertyType;
    }

    public Method getReadMethod() {
        return readMethod;
    }

    public Method getWriteMethod() {
        return writeMethod;
    }

    public void setPropertyType(Class<?> class1) {
        propertyType = class1;
    }

    public void setReadMethod(Method method) {
        readMethod = method;
    }

    public void setWriteMethod(Method method) {
        writeMethod = method;
    }

}
