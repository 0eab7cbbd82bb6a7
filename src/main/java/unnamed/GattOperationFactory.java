/*
 * Builds GattOperation instances for dependency injection by pulling a GATT callback, a
 * BluetoothGatt handle, a ConnectionConfig and an integer count from four injected providers. The
 * static create method wires the providers into a factory, and each get call resolves all four
 * providers and hands the results to newInstance.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble3.internal.connection.RxBleGattCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GattOperationFactory implements Factory<GattOperation> {

    private final Provider<RxBleGattCallback> connectionProvider;
    private final Provider<BluetoothGatt> gattProvider;
    private final Provider<ConnectionConfig> configProvider;
    /**
     * Supplied boxed and unboxed in get, so a provider that yields null makes get throw a
     * NullPointerException instead of building an operation.
     */
    private final Provider<Integer> countProvider;

    public GattOperationFactory(Provider<RxBleGattCallback> connectionProvider,
                                Provider<BluetoothGatt> gattProvider,
                                Provider<ConnectionConfig> configProvider,
                                Provider<Integer> countProvider) {
        this.connectionProvider = connectionProvider;
        this.gattProvider = gattProvider;
        this.configProvider = configProvider;
        this.countProvider = countProvider;
    }

    public static GattOperationFactory create(Provider<RxBleGattCallback> connectionProvider,
                                              Provider<BluetoothGatt> gattProvider,
                                              Provider<ConnectionConfig> configProvider,
                                              Provider<Integer> countProvider) {
        return new GattOperationFactory(connectionProvider, gattProvider, configProvider, countProvider);
    }

    /**
     * Direct construction path that takes already-resolved values and bypasses the providers
     * entirely.
     */
    public static GattOperation newInstance(RxBleGattCallback connection,
                                            BluetoothGatt gatt,
                                            ConnectionConfig config,
                                            int count) {
        return new GattOperation(connection, gatt, config, count);
    }

    @Override
    public GattOperation get() {
        // Every call queries all four providers again and returns a new GattOperation, so nothing
        // is cached between calls.
        return newInstance(connectionProvider.get(), gattProvider.get(), configProvider.get(), countProvider.get().intValue());
    }
}
