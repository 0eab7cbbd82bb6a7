/*
 * Builds a ScanSetup for API 21 and later. It pairs a ScanOperationApi21, made from four injected
 * collaborators, the caller's settings and a filter matcher, with a result transformer chosen from
 * the settings' callback type. Each build call creates a fresh operation. The injected objects are
 * shared across calls.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import com.polidea.rxandroidble3.internal.operations.ScanOperationApi21;
import com.polidea.rxandroidble3.internal.scan.AndroidScanObjectsConverter;
import com.polidea.rxandroidble3.internal.scan.EmulatedScanFilterMatcher;
import com.polidea.rxandroidble3.internal.scan.InternalScanResult;
import com.polidea.rxandroidble3.internal.scan.InternalScanResultCreator;
import com.polidea.rxandroidble3.internal.scan.ScanSettingsEmulator;
import com.polidea.rxandroidble3.internal.scan.ScanSetup;
import com.polidea.rxandroidble3.internal.scan.ScanSetupBuilder;
import com.polidea.rxandroidble3.internal.util.RxBleAdapterWrapper;
import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanSettings;

import io.reactivex.rxjava3.core.ObservableTransformer;

import javax.inject.Inject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RxScanner implements ScanSetupBuilder {
    private final RxBleAdapterWrapper scanSetupProvider;
    private final InternalScanResultCreator locationStateSource;
    private final ScanSettingsEmulator scanScheduler;
    private final AndroidScanObjectsConverter scanFilterFactory;

    /**
     * The field names do not match their types. Each field holds the collaborator of its declared
     * type and is passed on unchanged on every build.
     */
    @Inject
    public RxScanner(
            RxBleAdapterWrapper scanSetupProvider,
            InternalScanResultCreator locationStateSource,
            ScanSettingsEmulator scanScheduler,
            AndroidScanObjectsConverter scanFilterFactory
    ) {
        this.scanSetupProvider = scanSetupProvider;
        this.locationStateSource = locationStateSource;
        this.scanScheduler = scanScheduler;
        this.scanFilterFactory = scanFilterFactory;
    }

    @RequiresApi(21)
    @Override
    public ScanSetup build(
            ScanSettings scanSettings,
            ScanFilter... scanFilters
    ) {

        // scanSettings must be non-null, because its callback type is read before anything else.
        // The ScanSettingsEmulator returns the transformer applied to the scan results.
        final ObservableTransformer<InternalScanResult, InternalScanResult> bleScanTransformer = scanScheduler.a(scanSettings.getCallbackType());


        // The caller's filters reach the operation only through the EmulatedScanFilterMatcher; the
        // operation's final argument is null. Passing no filters gives the matcher an empty array.
        return new ScanSetup(
                new ScanOperationApi21(
                        scanSetupProvider,
                        locationStateSource,
                        scanFilterFactory,
                        scanSettings,
                        new EmulatedScanFilterMatcher(scanFilters),
                        null
                ),
                bleScanTransformer
        );
    }
}
