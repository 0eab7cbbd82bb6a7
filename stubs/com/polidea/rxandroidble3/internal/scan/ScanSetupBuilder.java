// Stand-in for RxAndroidBle 3 (not served): builds the scan for settings and filters.
package com.polidea.rxandroidble3.internal.scan;

import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanSettings;

public interface ScanSetupBuilder {
    ScanSetup build(ScanSettings scanSettings, ScanFilter... scanFilters);
}
