package unnamed;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble3.internal.connection.p0;

@bleshadow.dagger.internal.d
@bleshadow.dagger.internal.e
@ClassOnlyMarker
public final class GattOperationFactory implements Provider2<GattOperation> {

    private final Provider6<p0> connectionProvider;
    private final Provider6<BluetoothGatt> gattProvider;
    private final Provider6<ConnectionConfig> configProvider;
    private final Provider6<Integer> countProvider;

    public GattOperationFactory(Provider6<p0> connectionProvider,
                                Provider6<BluetoothGatt> gattProvider,
                                Provider6<ConnectionConfig> configProvider,
                                Provider6<Integer> countProvider) {
        this.connectionProvider = connectionProvider;
        this.gattProvider = gattProvider;
        this.configProvider = configProvider;
        this.countProvider = countProvider;
    }

    public static GattOperationFactory create(Provider6<p0> connectionProvider,
                                              Provider6<BluetoothGatt> gattProvider,
                                              Provider6<ConnectionConfig> configProvider,
                                              Provider6<Integer> countProvider) {
        return new GattOperationFactory(connectionProvider, gattProvider, configProvider, countProvider);
    }

    /**
     * Builds directly from given values without any provider. Arguments go to the GattOperation
     * constructor in this same order.
     */
    public static GattOperation newInstance(p0 connection,
                                            BluetoothGatt gatt,
                                            ConnectionConfig config,
                                            int count) {
        return new GattOperation(connection, gatt, config, count);
    }

    @Override
    public GattOperation get() {
        // Unboxing the count throws NullPointerException if countProvider yields null.
        return newInstance(connectionProvider.get(), gattProvider.get(), configProvider.get(), countProvider.get().intValue());
    }
}
