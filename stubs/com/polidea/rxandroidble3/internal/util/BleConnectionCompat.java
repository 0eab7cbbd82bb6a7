// Stand-in for RxAndroidBle 3 (not served): opens a GATT connection on Android's API.
package com.polidea.rxandroidble3.internal.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

public class BleConnectionCompat {
    private final Context context;

    public BleConnectionCompat(Context context) {
        this.context = context;
    }

    public BluetoothGatt connectGatt(BluetoothDevice device, boolean autoConnect, BluetoothGattCallback callback) {
        // No transport is passed, whereas the library asks for LE transport from Android 6 on.
        return device.connectGatt(context, autoConnect, callback);
    }
}
