/*
 * Fluent builder that collects entries into an insertion-ordered map sized for the expected count
 * and then returns a read-only view.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

public final class MapBuilder<K, V> {
    private final Map<K, V> map;

    private MapBuilder(int size) {
        this.map = Maps.newLinkedHashMapWithExpectedSize(size);
    }

    public static <K, V> MapBuilder<K, V> newMapBuilder(int size) {
        return new MapBuilder<>(size);
    }

    public Map<K, V> build() {
        // An empty builder yields the shared empty map; otherwise later put calls still show
        // through the returned view.
        return this.map.size() != 0 ? Collections.unmodifiableMap(this.map) : Collections.emptyMap();
    }

    public MapBuilder<K, V> put(K key, V value) {
        this.map.put(key, value);
        return this;
    }

    public MapBuilder<K, V> putAll(Map<K, V> map2) {
        this.map.putAll(map2);
        return this;
    }
}
