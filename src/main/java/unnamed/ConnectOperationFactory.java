package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * Builds a new connect operation on every get(); nothing is cached between calls.
 */
@bleshadow.dagger.internal.QualifierMetadata("bleshadow.javax.inject.Named")
@bleshadow.dagger.internal.e
@p40
public final class ConnectOperationFactory implements cs0<com.polidea.rxandroidble3.internal.operations.b> {
    private final wb3<BluetoothDevice> bluetoothDevice;
    private final wb3<com.polidea.rxandroidble3.internal.util.a> operationUtilProvider;
    private final wb3<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider;
    private final wb3<cg> gattHolderProvider;
    private final wb3<e94> configProvider;
    private final wb3<Boolean> autoConnectProvider;
    private final wb3<g00> listenerProvider;

    public ConnectOperationFactory(wb3<BluetoothDevice> bluetoothDevice,
                                   wb3<com.polidea.rxandroidble3.internal.util.a> operationUtilProvider,
                                   wb3<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider,
                                   wb3<cg> gattHolderProvider, wb3<e94> configProvider,
                                   wb3<Boolean> autoConnectProvider, wb3<g00> listenerProvider) {
        // Providers are kept as given and not queried here.
        this.bluetoothDevice = bluetoothDevice;
        this.operationUtilProvider = operationUtilProvider;
        this.connectionProvider = connectionProvider;
        this.gattHolderProvider = gattHolderProvider;
        this.configProvider = configProvider;
        this.autoConnectProvider = autoConnectProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Only wraps the providers; no dependency is resolved until get().
     */
    public static ConnectOperationFactory create(wb3<BluetoothDevice> bluetoothDevice,
                                                 wb3<com.polidea.rxandroidble3.internal.util.a> operationUtilProvider,
                                                 wb3<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider,
                                                 wb3<cg> gattHolderProvider, wb3<e94> configProvider,
                                                 wb3<Boolean> autoConnectProvider, wb3<g00> listenerProvider) {
        return new ConnectOperationFactory(bluetoothDevice, operationUtilProvider, connectionProvider, gattHolderProvider, configProvider, autoConnectProvider, listenerProvider);
    }

    public static com.polidea.rxandroidble3.internal.operations.b newInstance(BluetoothDevice bluetoothDevice,
                                                                              com.polidea.rxandroidble3.internal.util.a operationUtil,
                                                                              com.polidea.rxandroidble3.internal.connection.p0 connection,
                                                                              cg gattHolder, e94 config, boolean autoConnect,
                                                                              g00 listener) {
        // Arguments are passed in the same order as this method's parameters; swapping them
        // changes which value the operation receives.
        return new com.polidea.rxandroidble3.internal.operations.b(bluetoothDevice, operationUtil, connection, gattHolder, config, autoConnect, listener);
    }

    @Override
    public com.polidea.rxandroidble3.internal.operations.b get() {
        // Each call asks every provider again. The Boolean is unboxed, so a provider returning
        // null throws NullPointerException.
        return newInstance(this.bluetoothDevice.get(), this.operationUtilProvider.get(),
                this.connectionProvider.get(), this.gattHolderProvider.get(), this.configProvider.get(), this.autoConnectProvider.get().booleanValue(), this.listenerProvider.get());
    }
}
