package unnamed;

@bleshadow.dagger.internal.d
@bleshadow.dagger.internal.e
@GeneratedCode
public final class ConnectionProviderFactory implements BindingFactory<com.polidea.rxandroidble3.internal.connection.q> {
  private final TypedProvider<BleConnectionDependency> provider;

  public ConnectionProviderFactory(TypedProvider<BleConnectionDependency> provider) {
    this.provider = provider;
  }

  /**
   * Every call builds a new q from the provider's current value. Nothing is cached here.
   */
  @Override
  public com.polidea.rxandroidble3.internal.connection.q get() {
    return newInstance(provider.get());
  }

  public static ConnectionProviderFactory create(TypedProvider<BleConnectionDependency> provider) {
    return new ConnectionProviderFactory(provider);
  }

  /**
   * Static form so q can be built from a dependency without a factory instance.
   */
  public static com.polidea.rxandroidble3.internal.connection.q newInstance(BleConnectionDependency rxBleConnection) {
    return new com.polidea.rxandroidble3.internal.connection.q(rxBleConnection);
  }
}
