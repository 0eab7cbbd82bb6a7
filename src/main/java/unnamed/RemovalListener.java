/*
 * Callback contract taking a Guava RemovalNotification for a removed cache entry of K and V.
 */
package unnamed;

import com.google.common.cache.RemovalNotification;

@CompatibilityMarker
public interface RemovalListener<K, V> {

    void onRemoval(RemovalNotification<K, V> notification);
}
