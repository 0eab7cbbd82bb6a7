/*
 * Dagger factory that supplies a BluetoothGatt by taking a GattHolder from the injected provider
 * and passing it to ConnectionModule.provideBluetoothGatt. The static method can be called without
 * a factory instance, and checkNotNullFromProvides makes a null result fail with an exception
 * instead of being injected.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import bleshadow.dagger.internal.Preconditions;
import com.polidea.rxandroidble3.internal.connection.ConnectionModule;

import javax.inject.Provider;

@bleshadow.dagger.internal.d
@bleshadow.dagger.internal.e
@ClassOnlyMarker
public final class BluetoothGattFactory implements Factory<BluetoothGatt> {
    private final Provider<GattHolder> provider;

    public BluetoothGattFactory(Provider<GattHolder> provider) {
        this.provider = provider;
    }

    public static BluetoothGattFactory create(Provider<GattHolder> provider) {
        return new BluetoothGattFactory(provider);
    }

    public static BluetoothGatt provideBluetoothGatt(GattHolder gattHolder) {
        return Preconditions.checkNotNullFromProvides(ConnectionModule.provideBluetoothGatt(gattHolder));
    }

    @Override
    public BluetoothGatt get() {
        return provideBluetoothGatt(this.provider.get());
    }
}
