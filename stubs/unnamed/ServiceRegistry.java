// Stand-in for unnamed.ServiceRegistry of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    public static synchronized <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    /**
     * A service nobody registered answers every call with null (no server behind it).
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            service = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (proxy, method, args) -> null);
            SERVICES.put(type, service);
        }
        return (T) service;
    }
}
