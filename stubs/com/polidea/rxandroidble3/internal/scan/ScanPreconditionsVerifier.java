// Stand-in for RxAndroidBle 3 (not served): checks, before a scan, that it may start; throws if not.
package com.polidea.rxandroidble3.internal.scan;

public interface ScanPreconditionsVerifier {
    void verify(boolean isBluetoothEnabled);
}
