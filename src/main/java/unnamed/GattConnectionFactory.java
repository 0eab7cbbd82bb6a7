/*
 * Dagger factory that builds a GattConnection from three providers: an RxBleGattCallback, a
 * BluetoothGatt and a ConnectionConfig. get() pulls a value from each provider on every call and
 * passes them to newInstance, which calls the constructor directly. create() only wraps the
 * providers. newInstance always uses new, so each get() returns a separate GattConnection.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble3.internal.connection.RxBleGattCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records a Named qualifier on an injected dependency. The empty scope
 * metadata leaves the binding unscoped.
 */
@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class GattConnectionFactory implements Factory<GattConnection> {
  private final Provider<RxBleGattCallback> connectionProvider;
  private final Provider<BluetoothGatt> gattProvider;
  /**
   * Despite its name, this provider supplies the ConnectionConfig that newInstance receives as its
   * third argument.
   */
  private final Provider<ConnectionConfig> schedulerProvider;

  public GattConnectionFactory(
      Provider<RxBleGattCallback> connectionProvider,
      Provider<BluetoothGatt> gattProvider,
      Provider<ConnectionConfig> schedulerProvider) {
    this.connectionProvider = connectionProvider;
    this.gattProvider = gattProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GattConnection get() {
    // The providers are queried in constructor-argument order: callback, then gatt, then config.
    return newInstance(connectionProvider.get(), gattProvider.get(), schedulerProvider.get());
  }

  public static GattConnectionFactory create(
      Provider<RxBleGattCallback> connectionProvider,
      Provider<BluetoothGatt> gattProvider,
      Provider<ConnectionConfig> schedulerProvider) {
    return new GattConnectionFactory(connectionProvider, gattProvider, schedulerProvider);
  }

  public static GattConnection newInstance(RxBleGattCallback connection, BluetoothGatt gatt, ConnectionConfig config) {
    return new GattConnection(connection, gatt, config);
  }
}
