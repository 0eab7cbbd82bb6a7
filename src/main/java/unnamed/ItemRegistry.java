/*
 * Keeps RegistryItem objects in a map by their own key, behind a lazily created shared instance.
 * The constructor is public, so separate registries can also exist.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ItemRegistry {

	private static ItemRegistry sInstance;
	private Map<String, RegistryItem> registry = new HashMap<>();

	public ItemRegistry() {}

	public static ItemRegistry getInstance() {
		if (sInstance == null) {
			sInstance = new ItemRegistry();
		}

		return sInstance;
	}

	public RegistryItem getEntry(String key) {
		// Returns null when no item was registered under key.
		return registry.get(key);
	}

	public void clear() {
		registry.clear();
	}

	public void register(RegistryItem item) {
		// An item with a key already present replaces the earlier one.
		registry.put(item.getKey(), item);
	}
}
