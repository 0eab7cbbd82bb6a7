// Stand-in for RxAndroidBle 3 (not served): one scan on Android's LE scanner: its adapter,
// settings and filters.
package com.polidea.rxandroidble3.internal.operations;

import com.polidea.rxandroidble3.internal.scan.AndroidScanObjectsConverter;
import com.polidea.rxandroidble3.internal.scan.EmulatedScanFilterMatcher;
import com.polidea.rxandroidble3.internal.scan.InternalScanResultCreator;
import com.polidea.rxandroidble3.internal.util.RxBleAdapterWrapper;
import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanSettings;

/**
 * Unlike the library's operation, this only holds what it is built from and never starts or stops
 * a scan.
 */
public class ScanOperationApi21 {
    final RxBleAdapterWrapper adapterWrapper;
    final InternalScanResultCreator resultCreator;
    final AndroidScanObjectsConverter objectsConverter;
    final ScanSettings scanSettings;
    final EmulatedScanFilterMatcher filterMatcher;
    final ScanFilter[] nativeFilters;

    public ScanOperationApi21(RxBleAdapterWrapper adapterWrapper, InternalScanResultCreator resultCreator,
            AndroidScanObjectsConverter objectsConverter, ScanSettings scanSettings, EmulatedScanFilterMatcher filterMatcher,
            ScanFilter[] nativeFilters) {
        this.adapterWrapper = adapterWrapper;
        this.resultCreator = resultCreator;
        this.objectsConverter = objectsConverter;
        this.scanSettings = scanSettings;
        this.filterMatcher = filterMatcher;
        this.nativeFilters = nativeFilters;
    }
}
