/*
 * Singleton Firebase component factory that builds an ExecutorResolver from the container's
 * Executor provider.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ServiceFactory implements ComponentFactory {
  public static final ServiceFactory INSTANCE = new ServiceFactory();
  
  @Override
  public final Object create(ComponentContainer it) {
    return new ExecutorResolver(it.getProvider(java.util.concurrent.Executor.class));
  }
  
  /**
   * Private, so INSTANCE is the only instance.
   */
  private ServiceFactory() {}
}
