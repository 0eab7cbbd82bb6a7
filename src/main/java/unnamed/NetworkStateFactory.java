/*
 * Dagger factory that builds a LocationOkObservable from a provided Observable of Boolean. get
 * pulls an observable from the provider on each call and passes it to newInstance, so each get
 * returns a new object. create wraps a provider, and newInstance builds the result straight from
 * an observable.
 */
package unnamed;

import javax.inject.Provider;

@bleshadow.dagger.internal.d("bleshadow.javax.inject.Named")
@bleshadow.dagger.internal.e
@ClassOnlyMarker
public final class NetworkStateFactory implements Factory<LocationOkObservable> {
  private final Provider<io.reactivex.rxjava3.core.Observable<Boolean>> provider;

  public NetworkStateFactory(Provider<io.reactivex.rxjava3.core.Observable<Boolean>> provider) {
    this.provider = provider;
  }

  @Override
  public LocationOkObservable get() {
    return newInstance(provider.get());
  }

  public static NetworkStateFactory create(Provider<io.reactivex.rxjava3.core.Observable<Boolean>> provider) {
    return new NetworkStateFactory(provider);
  }

  public static LocationOkObservable newInstance(
      io.reactivex.rxjava3.core.Observable<Boolean> networkState) {
    return new LocationOkObservable(networkState);
  }
}
