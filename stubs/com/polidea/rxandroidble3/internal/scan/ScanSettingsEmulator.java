// Stand-in for RxAndroidBle 3 (not served): gives a scan the behaviour of its callback type (a):
// all matches, or only the first result of each device.
package com.polidea.rxandroidble3.internal.scan;

import com.polidea.rxandroidble3.scan.ScanSettings;

import io.reactivex.rxjava3.core.ObservableTransformer;

public class ScanSettingsEmulator {
    public ObservableTransformer<InternalScanResult, InternalScanResult> a(int callbackType) {
        if (callbackType == ScanSettings.CALLBACK_TYPE_FIRST_MATCH) {
            return upstream -> upstream.distinct(result -> result.bluetoothDevice.getAddress());
        }
        // Unlike the library, match-lost is not emulated: every type but first match passes
        // through unchanged.
        return upstream -> upstream;
    }
}
