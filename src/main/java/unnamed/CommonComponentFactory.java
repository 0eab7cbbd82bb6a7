/*
 * Stateless singleton factory for the Firebase component container. On each call, create collects
 * the set of registered components of the nested d_2 type and builds a new d from that set.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;

import com.google.firebase.components.ComponentContainer;

import java.util.Set;

public final class CommonComponentFactory implements ComponentFactory {
  public static final CommonComponentFactory INSTANCE = new CommonComponentFactory();

  @Override
  public final Object create(ComponentContainer componentContainer) {
    Set set = componentContainer.setOf(com.google.mlkit.vision.common.internal.d.d_2.class);
    return new com.google.mlkit.vision.common.internal.d(set);
  }

  private CommonComponentFactory() {}
}
