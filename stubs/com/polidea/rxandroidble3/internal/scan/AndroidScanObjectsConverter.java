// Stand-in for RxAndroidBle 3 (not served): turns the library's scan settings into Android's for a
// device SDK level (only its type and constructor are named by the copies).
package com.polidea.rxandroidble3.internal.scan;

public class AndroidScanObjectsConverter {
    private final int deviceSdk;

    public AndroidScanObjectsConverter(int deviceSdk) {
        this.deviceSdk = deviceSdk;
    }
}
