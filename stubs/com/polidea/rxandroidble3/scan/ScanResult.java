// Stand-in for RxAndroidBle 3 (not served): one scan result, read from Android's.
package com.polidea.rxandroidble3.scan;

import com.polidea.rxandroidble3.RxBleDevice;

/**
 * Keeps only the device, RSSI and advertisement, where the library's result also gives the
 * timestamp, callback type and whether the device is connectable.
 */
public class ScanResult {
    private final RxBleDevice bleDevice;
    private final int rssi;
    private final ScanRecord scanRecord;

    public ScanResult(RxBleDevice bleDevice, android.bluetooth.le.ScanResult result) {
        this.bleDevice = bleDevice;
        this.rssi = result.getRssi();
        android.bluetooth.le.ScanRecord r = result.getScanRecord();
        this.scanRecord = new ScanRecord() {
            @Override
            public String getDeviceName() {
                return r == null ? null : r.getDeviceName();
            }

            @Override
            public byte[] getBytes() {
                return r == null ? null : r.getBytes();
            }
        };
    }

    public RxBleDevice getBleDevice() {
        return bleDevice;
    }

    public int getRssi() {
        return rssi;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }
}
