/*
 * Generic factory contract producing a T from a Firebase component container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;

public interface ComponentFactory2<T> {
    T create(ComponentContainer container);
}
