/*
 * Immutable pairing of a name with a reflected Method; both are set once in the constructor and
 * only read afterwards.
 */
package unnamed;

import java.lang.reflect.Method;

public class MethodEntry{
    private String name;
    private Method method;

    public MethodEntry(String name, Method method) {
        this.name = name;
        this.method = method;
    }

    // getter
    public Method getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }
}
