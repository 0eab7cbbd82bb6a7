/*
 * Fluent builder over a LinkedHashMap pre-sized with Guava. Entries keep their insertion order,
 * and a repeated key overwrites its value in place.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * <p>A {@code MapBuilder2} instance builds one map, keeping the order in which entries were put.</p>
 */
public final class MapBuilder2<K, V> {

    private final Map<K, V> entries;

    private MapBuilder2(int size) {
        entries = Maps.newLinkedHashMapWithExpectedSize(size);
    }

	public static <K, V> MapBuilder2<K, V> newMapBuilder(int size) {
		return new MapBuilder2<>(size);
	}

	public Map<K, V> build() {

        // An empty builder yields the shared empty map. Otherwise the result is a read-only view
        // of this builder's own map, so later put calls still show through it.
        return (entries.size() == 0) ? Collections.emptyMap()
                : Collections.unmodifiableMap(this.entries);
    }

    public MapBuilder2<K, V> put(K key, V value) {
        this.entries.put(key, value);
        return this;
    }

    public MapBuilder2<K, V> putAll(Map<K, V> map) {
        this.entries.putAll(map);
        return this;
    }
}
