package unnamed;

import android.content.Context;

@bleshadow.dagger.internal.d
@bleshadow.dagger.internal.e
@GeneratedCode
public final class RxBleClientFactory implements BindingFactory<com.polidea.rxandroidble3.a0> {
  private final TypedProvider<Context> contextProvider;

  public RxBleClientFactory(TypedProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every call creates a new a0 from the provider's current Context. Nothing is cached.
   */
  @Override
  public com.polidea.rxandroidble3.a0 get() {
    return newInstance(contextProvider.get());
  }

  public static RxBleClientFactory create(TypedProvider<Context> contextProvider) {
    return new RxBleClientFactory(contextProvider);
  }

  /**
   * Builds a0 straight from a Context, without a provider.
   */
  public static com.polidea.rxandroidble3.a0 newInstance(Context context) {
    return new com.polidea.rxandroidble3.a0(context);
  }
}
