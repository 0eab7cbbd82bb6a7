// Stand-in for RxAndroidBle 3 (not served): a filter of scan results by device name or address (null
// matches any).
package com.polidea.rxandroidble3.scan;

public class ScanFilter {
    public final String deviceName;
    public final String deviceAddress;

    public ScanFilter(String deviceName, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }
}
