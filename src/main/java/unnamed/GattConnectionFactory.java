package unnamed;

import android.bluetooth.BluetoothGatt;

@bleshadow.dagger.internal.d("bleshadow.javax.inject.Named")
@bleshadow.dagger.internal.e
@ClassOnlyMarker
public final class GattConnectionFactory implements Provider2<GattConnection> {
  private final Provider6<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider;
  private final Provider6<BluetoothGatt> gattProvider;
  private final Provider6<ConnectionConfig> schedulerProvider;

  public GattConnectionFactory(
      Provider6<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider,
      Provider6<BluetoothGatt> gattProvider,
      Provider6<ConnectionConfig> schedulerProvider) {
    this.connectionProvider = connectionProvider;
    this.gattProvider = gattProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GattConnection get() {
    // All three providers are queried on every call, so their scoping decides whether instances
    // are shared.
    return newInstance(connectionProvider.get(), gattProvider.get(), schedulerProvider.get());
  }

  public static GattConnectionFactory create(
      Provider6<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider,
      Provider6<BluetoothGatt> gattProvider,
      Provider6<ConnectionConfig> schedulerProvider) {
    return new GattConnectionFactory(connectionProvider, gattProvider, schedulerProvider);
  }

  /**
   * Builds directly from arguments already in hand, without going through the providers.
   */
  public static GattConnection newInstance(com.polidea.rxandroidble3.internal.connection.p0 connection, BluetoothGatt gatt, ConnectionConfig config) {
    return new GattConnection(connection, gatt, config);
  }
}
