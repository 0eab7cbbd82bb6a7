// Stand-in for RxAndroidBle 3 (not served): turns Android's scan results into InternalScanResult
// (only its type is named by the copies).
package com.polidea.rxandroidble3.internal.scan;

public class InternalScanResultCreator {
}
