// Stand-in for unnamed.ModelCache of the customer-service (Qiyu) SDK, which no registry serves:
// models cached by class and key.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelCache {
    private final Map<Class<?>, Map<Object, Object>> models = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final ModelCache INSTANCE = new ModelCache();
    }

    public <T> T get(Class<T> type, Object key) {
        Map<Object, Object> map = models.get(type);
        return map == null ? null : type.cast(map.get(key));
    }

    // a null model is not kept
    public void put(Object key, Object model) {
        if (key != null && model != null) {
            models.computeIfAbsent(model.getClass(), type -> new ConcurrentHashMap<>()).put(key, model);
        }
    }

    public void clear(Class<?> type) {
        models.remove(type);
    }
}
