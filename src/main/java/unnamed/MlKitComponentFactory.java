package unnamed;

public final class MlKitComponentFactory implements ComponentFactory2 {
  public static final MlKitComponentFactory INSTANCE = new MlKitComponentFactory();

  private MlKitComponentFactory() {
    // Singleton.
  }

  @Override
  public final Object create(com.google.firebase.components.ComponentContainer container) {
    return com.google.mlkit.common.sdkinternal.a.create();
  }
}
