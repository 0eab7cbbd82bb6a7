// Stand-in for RxAndroidBle 3 (not served): the connection module's provider of the connection's BluetoothGatt.
package com.polidea.rxandroidble3.internal.connection;

import android.bluetooth.BluetoothGatt;

import unnamed.GattHolder;

public final class ConnectionModule {

    private ConnectionModule() {
    }

    public static BluetoothGatt provideBluetoothGatt(GattHolder gattHolder) {
        return gattHolder.getBluetoothGatt();
    }
}
