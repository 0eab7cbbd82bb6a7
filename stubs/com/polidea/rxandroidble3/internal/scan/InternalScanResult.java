// Stand-in for RxAndroidBle 3 (not served): one scan result as the scan operation sees it.
package com.polidea.rxandroidble3.internal.scan;

import android.bluetooth.BluetoothDevice;

public class InternalScanResult {
    public final BluetoothDevice bluetoothDevice;
    public final int rssi;
    public final byte[] scanRecord;

    public InternalScanResult(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }
}
