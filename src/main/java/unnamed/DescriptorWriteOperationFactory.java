package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * A factory to create {@link DescriptorWriteOperation} objects.
 *
 */
@bleshadow.dagger.internal.QualifierMetadata("bleshadow.javax.inject.Named")
@bleshadow.dagger.internal.e
@ClassOnlyMarker
public final class DescriptorWriteOperationFactory implements ProviderFactory<DescriptorWriteOperation> {

  private final InstanceProvider<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider;

  private final InstanceProvider<BluetoothGatt> gattProvider;

  private final InstanceProvider<ConnectionConfig> schedulerProvider;

  private final InstanceProvider<BluetoothGattDescriptor> descriptorProvider;

  public DescriptorWriteOperationFactory(
          InstanceProvider<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider,
          InstanceProvider<BluetoothGatt> gattProvider,
          InstanceProvider<ConnectionConfig> schedulerProvider,
          InstanceProvider<BluetoothGattDescriptor> descriptorProvider) {
    this.connectionProvider = connectionProvider;
    this.gattProvider = gattProvider;
    this.schedulerProvider = schedulerProvider;
    this.descriptorProvider = descriptorProvider;
  }

  /**
   * Each call asks all four providers again and builds a new operation. Nothing is cached between
   * calls.
   */
  @Override
  public DescriptorWriteOperation get() {
    return newInstance(
        connectionProvider.get(),
        gattProvider.get(),
        schedulerProvider.get(),
        descriptorProvider.get());
  }

  /**
   * Only stores the providers. None of them is called until get runs.
   */
  public static DescriptorWriteOperationFactory create(
      InstanceProvider<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider,
      InstanceProvider<BluetoothGatt> gattProvider,
      InstanceProvider<ConnectionConfig> schedulerProvider,
      InstanceProvider<BluetoothGattDescriptor> descriptorProvider) {
    return new DescriptorWriteOperationFactory(
        connectionProvider, gattProvider, schedulerProvider, descriptorProvider);
  }

  /**
   * Builds directly from ready values, bypassing the providers. The argument order must match the
   * DescriptorWriteOperation constructor.
   */
  public static DescriptorWriteOperation newInstance(com.polidea.rxandroidble3.internal.connection.p0 connection, BluetoothGatt gatt,
      ConnectionConfig connectionConfig, BluetoothGattDescriptor bluetoothGattDescriptor) {
    return new DescriptorWriteOperation(connection, gatt, connectionConfig, bluetoothGattDescriptor);
  }
}
