/*
 * Holds one scan hit: the RxBleDevice, its rssi and the scan record bytes. toString prints the
 * bytes as hex through ByteUtils.
 */
package unnamed;

import com.polidea.rxandroidble3.RxBleDevice;

/**
 * 扫描蓝牙结果对象
 */
public class BleScanResult {
    private final RxBleDevice bleDevice;
    private final int rssi;
    private final byte[] scanRecord;

    public BleScanResult(RxBleDevice bleDevice, int rssi, byte[] scanRecord) {
        this.bleDevice = bleDevice;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public RxBleDevice getBleDevice() {
        return bleDevice;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller's changes to it show up in this
     * object.
     */
    public byte[] getScanRecord() {
        return scanRecord;
    }

    @Override
    public String toString() {
        return "RxBleScanResult{"
                + "bleDevice=" + bleDevice
                + ", rssi=" + rssi
                + ", scanRecord=" + ByteUtils.toHexString(scanRecord)
                + '}';
    }

}
