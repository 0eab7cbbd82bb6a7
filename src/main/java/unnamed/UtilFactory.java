package unnamed;

import android.content.Context;

@ClassOnlyMarker
@bleshadow.dagger.internal.d
@bleshadow.dagger.internal.e
public final class UtilFactory implements Provider2<com.polidea.rxandroidble3.internal.util.a> {

  private final Provider6<Context> contextProvider;

  public UtilFactory(Provider6<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.polidea.rxandroidble3.internal.util.a get() {
    return newInstance(contextProvider.get());
  }

  public static UtilFactory create(Provider6<Context> contextProvider) {
    return new UtilFactory(contextProvider);
  }

  public static com.polidea.rxandroidble3.internal.util.a newInstance(Context context) {
    return new com.polidea.rxandroidble3.internal.util.a(context);
  }
}
