// Stand-in for RxAndroidBle 3 (not served): turns the library's scan settings into Android's (only
// its type is named by the copies).
package com.polidea.rxandroidble3.internal.scan;

public class AndroidScanObjectsConverter {
}
