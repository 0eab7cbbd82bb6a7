// Stand-in for RxAndroidBle 3 (not served): a GATT operation of a device failed.
package com.polidea.rxandroidble3.exceptions;

import android.bluetooth.BluetoothGatt;

public class BleGattException extends BleException {
    private final BluetoothGatt gatt;
    private final BleGattOperationType bleGattOperationType;

    public BleGattException(BluetoothGatt gatt, BleGattOperationType bleGattOperationType, String reason) {
        super(reason + " " + bleGattOperationType + " on " + (gatt == null ? null : gatt.getDevice().getAddress()));
        this.gatt = gatt;
        this.bleGattOperationType = bleGattOperationType;
    }
}
