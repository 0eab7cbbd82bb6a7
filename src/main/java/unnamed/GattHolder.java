/*
 * Keeps the BluetoothGatt for one connection scope in an atomic reference, so every holder in that
 * scope sees the same instance once it is set.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble3.internal.connection.ConnectionScope;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

@ConnectionScope
public class GattHolder {

    @Inject
    public GattHolder() {

    }

    private final AtomicReference<BluetoothGatt> gattRef = new AtomicReference<>();

    public BluetoothGatt getBluetoothGatt() {
        return gattRef.get();
    }

    public void updateBluetoothGatt(@NonNull BluetoothGatt bluetoothGatt) {
        // compareAndSet against null keeps only the first gatt passed in and ignores any later
        // one; getBluetoothGatt returns null until this has run.
        gattRef.compareAndSet(null, bluetoothGatt);
    }

}
