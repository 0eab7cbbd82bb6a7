/*
 * Dagger-style factory that builds a ServiceClient from four providers. create only wraps the
 * providers. get pulls one value from each provider on every call and passes them to newInstance,
 * which calls the constructor, so each get returns a new client. The provider order must match the
 * constructor's parameter order.
 */
package unnamed;

import javax.inject.Provider;

@bleshadow.dagger.internal.e
@bleshadow.dagger.internal.d("bleshadow.javax.inject.Named")
@ClassOnlyMarker
public final class ServiceClientFactory implements Factory<ServiceClient> {
  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<Boolean> firstFlagProvider;

  private final Provider<Boolean> secondFlagProvider;

  public ServiceClientFactory(Provider<ConfigStore> configStoreProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider) {
    this.configStoreProvider = configStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
  }

  public static ServiceClientFactory create(Provider<ConfigStore> configStoreProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider) {
    return new ServiceClientFactory(configStoreProvider, sessionStoreProvider, firstFlagProvider, secondFlagProvider);
  }

  /**
   * Static, so generated code can build a client from plain values without holding a factory.
   */
  public static ServiceClient newInstance(ConfigStore configStore, SessionStore sessionStore, boolean firstFlag,
      boolean secondFlag) {
    return new ServiceClient(configStore, sessionStore, firstFlag, secondFlag);
  }

  @Override
  public ServiceClient get() {
    // The two Boolean values are unboxed, so a provider returning null throws
    // NullPointerException.
    return newInstance(configStoreProvider.get(), sessionStoreProvider.get(), firstFlagProvider.get(), secondFlagProvider.get());
  }
}
