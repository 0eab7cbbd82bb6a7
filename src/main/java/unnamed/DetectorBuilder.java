/*
 * Fluent builder that collects six barcode-scanner parts, each stored by its own setter that
 * returns the builder for chaining, and passes itself to the BarcodeScannerComponents constructor
 * in build. Each static accessor returns one field of a given builder, identified by its return
 * type.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zznc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzne;

public final class DetectorBuilder {
    private ScannerClientInfo clientInfo;
    private zznc barcodeType;
    private zzne barcodeOptions;
    private ScanResultHolder detector;

    /**
     * Returns the Request stored by setConfig, not the ScannerClientInfo.
     */
    public static Request getClientInfo(DetectorBuilder builder) {
        return builder.config;
    }

    /**
     * Returns the zznc value stored by setBarcodeType.
     */
    public static zznc getBarcodeOptions(DetectorBuilder builder) {
        return builder.barcodeType;
    }

    /**
     * Returns the zzne value stored by setBarcodeOptions.
     */
    public static zzne getBarcodeType(DetectorBuilder builder) {
        return builder.barcodeOptions;
    }

    public static ScanResultHolder getDetector(DetectorBuilder builder) {
        return builder.detector;
    }

    public static BarcodeDetectorHolder getSettings(DetectorBuilder builder) {
        return builder.settings;
    }

    /**
     * Returns the ScannerClientInfo stored by setClientInfo.
     */
    public static ScannerClientInfo getConfig(DetectorBuilder builder) {
        return builder.clientInfo;
    }

    private Request config;

    private BarcodeDetectorHolder settings;

    public final DetectorBuilder setConfig(Request clientInfo) {
        this.config = clientInfo;
        return this;
    }
    public final DetectorBuilder setBarcodeType(zznc barcodeType) {
        this.barcodeType = barcodeType;
        return this;
    }

    public final DetectorBuilder setBarcodeOptions(zzne barcodeOptions) {
        this.barcodeOptions = barcodeOptions;
        return this;
    }
    public final DetectorBuilder setDetector(ScanResultHolder detector) {
        this.detector = detector;
        return this;
    }

    public final DetectorBuilder setSettings(BarcodeDetectorHolder settings) {
        this.settings = settings;
        return this;
    }
    public final DetectorBuilder setClientInfo(ScannerClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }
    /**
     * Fields that were never set stay null; build passes the builder on as is, with a null second
     * argument, and checks nothing.
     */
    public final BarcodeScannerComponents build() {
        return new BarcodeScannerComponents(this, null);
    }
}
