/*
 * Component factory with one shared instance that builds a new UserService on each create call and
 * ignores the container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SingletonFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer container) {
        return new UserService();
    }

    public static final SingletonFactory INSTANCE = new SingletonFactory();

    private SingletonFactory() {
    }
}
