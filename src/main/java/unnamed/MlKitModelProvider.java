/*
 * Singleton factory whose create call fetches ModelInterpreterComponent from the container and
 * wraps it in a new object each time.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;

public final class MlKitModelProvider implements ComponentFactory {

  public static final MlKitModelProvider INSTANCE = new MlKitModelProvider();

  private MlKitModelProvider() {}

  @Override
  public final Object create(com.google.firebase.components.ComponentContainer container) {
    return new com.google.mlkit.common.internal.model.e(container.get(ModelInterpreterComponent.class));
  }
}
