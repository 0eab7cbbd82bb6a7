// Stand-in for unnamed.ExternalResponseRegistry of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ExternalResponseRegistry {
    private static final ExternalResponseRegistry INSTANCE = new ExternalResponseRegistry();
    private final Map<Class<?>, Object> handlers = new HashMap<>();

    public static ExternalResponseRegistry getInstance() {
        return INSTANCE;
    }

    public Map<Class<?>, Object> getHandlers() {
        return handlers;
    }
}
