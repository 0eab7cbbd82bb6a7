// Stand-in for RxAndroidBle 3 (not served): the scan filters to match results against in software.
package com.polidea.rxandroidble3.internal.scan;

import com.polidea.rxandroidble3.scan.ScanFilter;

/**
 * Unlike the library's matcher, it cannot test a result.
 */
public class EmulatedScanFilterMatcher {
    final ScanFilter[] filters;

    public EmulatedScanFilterMatcher(ScanFilter... filters) {
        this.filters = filters;
    }
}
