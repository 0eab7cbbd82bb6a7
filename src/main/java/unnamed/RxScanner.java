package unnamed;

import androidx.annotation.RestrictTo;

import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanSettings;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RxScanner implements ScanSetupBuilder {
    private final ScanSetupProvider scanSetupProvider;
    private final LocationStateSource locationStateSource;
    private final com.polidea.rxandroidble3.internal.scan.e scanScheduler;
    private final ScanFilterFactory scanFilterFactory;

    @InjectConstructor
    public RxScanner(
            ScanSetupProvider scanSetupProvider,
            LocationStateSource locationStateSource,
            com.polidea.rxandroidble3.internal.scan.e scanScheduler,
            ScanFilterFactory scanFilterFactory
    ) {
        this.scanSetupProvider = scanSetupProvider;
        this.locationStateSource = locationStateSource;
        this.scanScheduler = scanScheduler;
        this.scanFilterFactory = scanFilterFactory;
    }

    @androidx.annotation.h(21)
    @Override
    public ScanSetup build(
            ScanSettings scanSettings,
            ScanFilter... scanFilters
    ) {

        // Chosen per call from the settings' callback type, so different settings can get
        // different transformers.
        final io.reactivex.rxjava3.core.f0<InternalScanResult, InternalScanResult> bleScanTransformer = scanScheduler.a(scanSettings.getCallbackType());


        // Each call builds a new operation and matcher. The filters are passed as given, including
        // an empty varargs array.
        return new ScanSetup(
                new com.polidea.rxandroidble3.internal.operations.h(
                        scanSetupProvider,
                        locationStateSource,
                        scanFilterFactory,
                        scanSettings,
                        new ScanFilterMatcher(scanFilters),
                        null
                ),
                bleScanTransformer
        );
    }
}
