package unnamed;

import com.google.firebase.components.ComponentContainer;

public final class ServiceFactory implements ComponentFactory2 {
  public static final ServiceFactory INSTANCE = new ServiceFactory();
  
  @Override
  public final Object create(ComponentContainer it) {
    // Each call builds a new ExecutorResolver from the container's UserService provider.
    return new ExecutorResolver(it.getProvider(java.util.concurrent.Executor.class));
  }
  
  private ServiceFactory() {}
}
