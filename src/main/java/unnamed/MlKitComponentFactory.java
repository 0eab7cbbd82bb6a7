/*
 * Singleton component factory that ignores its container and returns the result of a static create
 * call.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;

public final class MlKitComponentFactory implements ComponentFactory {
  public static final MlKitComponentFactory INSTANCE = new MlKitComponentFactory();

  private MlKitComponentFactory() {
    // Singleton.
  }

  @Override
  public final Object create(com.google.firebase.components.ComponentContainer container) {
    // The container argument is unused, so nothing is resolved from other components here.
    return com.google.mlkit.common.sdkinternal.a.create();
  }
}
