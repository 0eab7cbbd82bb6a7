// Stand-in for RxAndroidBle 3 (not served): the advertisement of one scan result.
package com.polidea.rxandroidble3.scan;

public interface ScanRecord {
    String getDeviceName();

    byte[] getBytes();
}
