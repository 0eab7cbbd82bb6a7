/*
 * A Dagger factory that builds an RxBleAdapterStateObservable from an Android Context. get() takes
 * a context from the provider and passes it to newInstance, which calls the constructor. Each
 * get() therefore returns a new observable.
 */
package unnamed;

import android.content.Context;

import com.polidea.rxandroidble3.RxBleAdapterStateObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RxBleClientFactory implements Factory<RxBleAdapterStateObservable> {
  private final Provider<Context> contextProvider;

  public RxBleClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxBleAdapterStateObservable get() {
    // The context is fetched on each call, never stored by this factory.
    return newInstance(contextProvider.get());
  }

  public static RxBleClientFactory create(Provider<Context> contextProvider) {
    return new RxBleClientFactory(contextProvider);
  }

  public static RxBleAdapterStateObservable newInstance(Context context) {
    return new RxBleAdapterStateObservable(context);
  }
}
