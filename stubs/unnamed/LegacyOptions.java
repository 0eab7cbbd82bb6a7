// Stand-in for ML Kit's legacy scanner options built by BarcodeRequestBuilder (ML Kit is not
// served): the flags and options the builder held.
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzmo;

public final class LegacyOptions {
    private final Integer flags;
    private final zzmo options;

    public LegacyOptions(BarcodeRequestBuilder builder, ConstructorMarker marker) {
        this.flags = BarcodeRequestBuilder.getFlags(builder);
        this.options = BarcodeRequestBuilder.getOptions(builder);
    }
}
