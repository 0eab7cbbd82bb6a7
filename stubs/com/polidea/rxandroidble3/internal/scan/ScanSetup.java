// Stand-in for RxAndroidBle 3 (not served): a scan operation with the transformer that emulates its
// settings.
package com.polidea.rxandroidble3.internal.scan;

import com.polidea.rxandroidble3.internal.operations.ScanOperationApi21;

import io.reactivex.rxjava3.core.ObservableTransformer;

public class ScanSetup {
    public final ScanOperationApi21 scanOperation;
    public final ObservableTransformer<InternalScanResult, InternalScanResult> scanOperationBehaviourEmulatorTransformer;

    public ScanSetup(ScanOperationApi21 scanOperation,
            ObservableTransformer<InternalScanResult, InternalScanResult> scanOperationBehaviourEmulatorTransformer) {
        this.scanOperation = scanOperation;
        this.scanOperationBehaviourEmulatorTransformer = scanOperationBehaviourEmulatorTransformer;
    }
}
