/*
 * A singleton factory that builds an ML Kit internal component from a dependency fetched out of
 * the Firebase component container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SdkInternalComponentFactory implements ComponentFactory {

  public static final SdkInternalComponentFactory INSTANCE = new SdkInternalComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    return new com.google.mlkit.common.sdkinternal.b.a(
      container.get(com.google.mlkit.common.sdkinternal.a.class));
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private SdkInternalComponentFactory() {}

}
