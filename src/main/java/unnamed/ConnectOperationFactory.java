/*
 * Dagger factory that builds ConnectOperation instances. It stores one Provider per constructor
 * argument and resolves them all only when get() is called. The static create() wraps the
 * providers, and the static newInstance() builds an operation directly from values, without
 * providers. get() combines the two by resolving every provider and handing the values to
 * newInstance(). No instance is cached, so each get() call yields a new operation.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.polidea.rxandroidble3.internal.connection.RxBleGattCallback;
import com.polidea.rxandroidble3.internal.operations.ConnectOperation;
import com.polidea.rxandroidble3.internal.util.BleConnectionCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier string is metadata read by Dagger tooling. It names the Named annotation under the
 * bleshadow-prefixed inject package, not under javax.
 */
@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class ConnectOperationFactory implements Factory<ConnectOperation> {
    /**
     * Despite its name, this field is a Provider; the device is only obtained when get() runs.
     */
    private final Provider<BluetoothDevice> bluetoothDevice;
    private final Provider<BleConnectionCompat> operationUtilProvider;
    /**
     * Supplies the RxBleGattCallback passed as the connection argument.
     */
    private final Provider<RxBleGattCallback> connectionProvider;
    private final Provider<GattHolder> gattHolderProvider;
    private final Provider<ConnectionConfig> configProvider;
    /**
     * Boxed Boolean provider; get() unboxes it, so a null value would throw NullPointerException.
     */
    private final Provider<Boolean> autoConnectProvider;
    private final Provider<ConnectionStateListener> listenerProvider;

    /**
     * Only stores the providers; nothing is resolved yet, so the dependency graph can be wired
     * before any value exists.
     */
    public ConnectOperationFactory(Provider<BluetoothDevice> bluetoothDevice,
                                   Provider<BleConnectionCompat> operationUtilProvider,
                                   Provider<RxBleGattCallback> connectionProvider,
                                   Provider<GattHolder> gattHolderProvider, Provider<ConnectionConfig> configProvider,
                                   Provider<Boolean> autoConnectProvider, Provider<ConnectionStateListener> listenerProvider) {
        this.bluetoothDevice = bluetoothDevice;
        this.operationUtilProvider = operationUtilProvider;
        this.connectionProvider = connectionProvider;
        this.gattHolderProvider = gattHolderProvider;
        this.configProvider = configProvider;
        this.autoConnectProvider = autoConnectProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Static entry point used to wire the factory; it is equivalent to calling the constructor.
     */
    public static ConnectOperationFactory create(Provider<BluetoothDevice> bluetoothDevice,
                                                 Provider<BleConnectionCompat> operationUtilProvider,
                                                 Provider<RxBleGattCallback> connectionProvider,
                                                 Provider<GattHolder> gattHolderProvider, Provider<ConnectionConfig> configProvider,
                                                 Provider<Boolean> autoConnectProvider, Provider<ConnectionStateListener> listenerProvider) {
        return new ConnectOperationFactory(bluetoothDevice, operationUtilProvider, connectionProvider, gattHolderProvider, configProvider, autoConnectProvider, listenerProvider);
    }

    /**
     * Builds an operation straight from resolved values, passing them in the same order
     * ConnectOperation's constructor takes them.
     */
    public static ConnectOperation newInstance(BluetoothDevice bluetoothDevice,
                                                                              BleConnectionCompat operationUtil,
                                                                              RxBleGattCallback connection,
                                                                              GattHolder gattHolder, ConnectionConfig config, boolean autoConnect,
                                                                              ConnectionStateListener listener) {
        return new ConnectOperation(bluetoothDevice, operationUtil, connection, gattHolder, config, autoConnect, listener);
    }

    @Override
    public ConnectOperation get() {
        // Every provider is queried afresh on each call. How often a dependency is shared
        // therefore depends on the providers' own scoping, not on this factory.
        return newInstance(this.bluetoothDevice.get(), this.operationUtilProvider.get(),
                this.connectionProvider.get(), this.gattHolderProvider.get(), this.configProvider.get(), this.autoConnectProvider.get().booleanValue(), this.listenerProvider.get());
    }
}
