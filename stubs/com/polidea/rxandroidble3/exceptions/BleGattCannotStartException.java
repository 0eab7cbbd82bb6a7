// Stand-in for RxAndroidBle 3 (not served): Android refused to start a GATT operation.
package com.polidea.rxandroidble3.exceptions;

import android.bluetooth.BluetoothGatt;

public class BleGattCannotStartException extends BleGattException {
    public BleGattCannotStartException(BluetoothGatt gatt, BleGattOperationType bleGattOperationType) {
        super(gatt, bleGattOperationType, "Cannot start");
    }
}
