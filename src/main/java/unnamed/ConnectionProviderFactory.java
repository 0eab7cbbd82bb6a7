/*
 * A Dagger factory that builds a q from an RxBleConnection. get() asks the provider for a
 * connection and passes it to newInstance. newInstance calls the constructor directly, so each
 * get() returns a new object.
 */
package unnamed;

import com.polidea.rxandroidble3.RxBleConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ConnectionProviderFactory implements Factory<com.polidea.rxandroidble3.internal.connection.q> {
  private final Provider<RxBleConnection> provider;

  public ConnectionProviderFactory(Provider<RxBleConnection> provider) {
    this.provider = provider;
  }

  @Override
  public com.polidea.rxandroidble3.internal.connection.q get() {
    // The provider is queried on every call, so whatever connection it returns at that moment is
    // the one wrapped.
    return newInstance(provider.get());
  }

  public static ConnectionProviderFactory create(Provider<RxBleConnection> provider) {
    return new ConnectionProviderFactory(provider);
  }

  public static com.polidea.rxandroidble3.internal.connection.q newInstance(RxBleConnection rxBleConnection) {
    return new com.polidea.rxandroidble3.internal.connection.q(rxBleConnection);
  }
}
