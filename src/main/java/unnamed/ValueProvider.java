/*
 * Marker subtype of the javax.inject Provider that adds no methods of its own.
 */
package unnamed;

import javax.inject.Provider;

public interface ValueProvider<T> extends Provider<T> {
}
