package unnamed;

/**
 * Dagger factory for ServiceClient. Each get() reads all four providers again and builds a new
 * client, so nothing is cached here.
 */
@bleshadow.dagger.internal.e
@bleshadow.dagger.internal.d("bleshadow.javax.inject.Named")
@DaggerGenerated
public final class ServiceClientFactory implements Factory<ServiceClient> {
  private final Provider6<ConfigStore> configStoreProvider;

  private final Provider6<SessionStore> sessionStoreProvider;

  private final Provider6<Boolean> firstFlagProvider;

  private final Provider6<Boolean> secondFlagProvider;

  public ServiceClientFactory(Provider6<ConfigStore> configStoreProvider,
      Provider6<SessionStore> sessionStoreProvider, Provider6<Boolean> firstFlagProvider,
      Provider6<Boolean> secondFlagProvider) {
    this.configStoreProvider = configStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
  }

  public static ServiceClientFactory create(Provider6<ConfigStore> configStoreProvider,
      Provider6<SessionStore> sessionStoreProvider, Provider6<Boolean> firstFlagProvider,
      Provider6<Boolean> secondFlagProvider) {
    return new ServiceClientFactory(configStoreProvider, sessionStoreProvider, firstFlagProvider, secondFlagProvider);
  }

  /**
   * The argument order must match ServiceClient's constructor. The two booleans are positional and
   * easy to swap.
   */
  public static ServiceClient newInstance(ConfigStore configStore, SessionStore sessionStore, boolean firstFlag,
      boolean secondFlag) {
    return new ServiceClient(configStore, sessionStore, firstFlag, secondFlag);
  }

  @Override
  public ServiceClient get() {
    // If a Boolean provider returns null, unboxing throws NullPointerException.
    return newInstance(configStoreProvider.get(), sessionStoreProvider.get(), firstFlagProvider.get(), secondFlagProvider.get());
  }
}
