// Stand-in for ML Kit's builder of BarcodeOptions (ML Kit is not served): the values
// BarcodeOptions reads from it.
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcd;
import com.google.android.gms.internal.mlkit_vision_barcode.zznd;

public final class BarcodeOptionsBuilder {
    /**
     * Nothing sets these fields here, so each getter returns null; ML Kit's builder has setters.
     */
    private zznd formats;
    private Boolean allowMultiple;
    private BarcodeFormatHolder mode;
    private zzcd outputConfig;
    private zzcd analysisConfig;

    public static zznd getFormats(BarcodeOptionsBuilder builder) {
        return builder.formats;
    }

    public static Boolean getAllowMultiple(BarcodeOptionsBuilder builder) {
        return builder.allowMultiple;
    }

    public static BarcodeFormatHolder getMode(BarcodeOptionsBuilder builder) {
        return builder.mode;
    }

    public static zzcd getOutputConfig(BarcodeOptionsBuilder builder) {
        return builder.outputConfig;
    }

    public static zzcd getAnalysisConfig(BarcodeOptionsBuilder builder) {
        return builder.analysisConfig;
    }
}
