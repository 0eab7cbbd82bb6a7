/*
 * Builds DescriptorWriteOperation instances for dependency injection. An instance holds four
 * providers and, on each get, pulls one value from each and passes them to newInstance. The static
 * create and newInstance let callers skip the providers. The argument order is the same
 * everywhere: gatt callback, gatt, connection config, descriptor, matching the operation's
 * constructor.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import com.polidea.rxandroidble3.internal.connection.RxBleGattCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A factory to create {@link DescriptorWriteOperation} objects.
 *
 */
@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class DescriptorWriteOperationFactory implements Factory<DescriptorWriteOperation> {

  private final Provider<RxBleGattCallback> connectionProvider;

  private final Provider<BluetoothGatt> gattProvider;

  /**
   * Despite its name, this provider supplies the ConnectionConfig, which is passed third to the
   * operation.
   */
  private final Provider<ConnectionConfig> schedulerProvider;

  private final Provider<BluetoothGattDescriptor> descriptorProvider;

  public DescriptorWriteOperationFactory(
          Provider<RxBleGattCallback> connectionProvider,
          Provider<BluetoothGatt> gattProvider,
          Provider<ConnectionConfig> schedulerProvider,
          Provider<BluetoothGattDescriptor> descriptorProvider) {
    this.connectionProvider = connectionProvider;
    this.gattProvider = gattProvider;
    this.schedulerProvider = schedulerProvider;
    this.descriptorProvider = descriptorProvider;
  }

  @Override
  public DescriptorWriteOperation get() {
    // The providers are queried on every call, so each get constructs a new operation; whether the
    // four inputs are shared depends on how the providers are bound.
    return newInstance(
        connectionProvider.get(),
        gattProvider.get(),
        schedulerProvider.get(),
        descriptorProvider.get());
  }

  public static DescriptorWriteOperationFactory create(
      Provider<RxBleGattCallback> connectionProvider,
      Provider<BluetoothGatt> gattProvider,
      Provider<ConnectionConfig> schedulerProvider,
      Provider<BluetoothGattDescriptor> descriptorProvider) {
    return new DescriptorWriteOperationFactory(
        connectionProvider, gattProvider, schedulerProvider, descriptorProvider);
  }

  /**
   * A plain constructor call with no provider lookup, for callers that already hold the four
   * values.
   */
  public static DescriptorWriteOperation newInstance(RxBleGattCallback connection, BluetoothGatt gatt,
      ConnectionConfig connectionConfig, BluetoothGattDescriptor bluetoothGattDescriptor) {
    return new DescriptorWriteOperation(connection, gatt, connectionConfig, bluetoothGattDescriptor);
  }
}
