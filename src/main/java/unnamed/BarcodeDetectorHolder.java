/*
 * Takes a detector object from a BarcodeEventBuilder once, at construction, and returns it
 * unchanged through a nullable getter.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.internal.mlkit_vision_barcode.zznd;

public final class BarcodeDetectorHolder {
    private final zznd detector;

    public BarcodeDetectorHolder(BarcodeEventBuilder builder, ConstructorMarker token) {
        // getOptions is a static call on BarcodeEventBuilder, and the field is final, so this
        // holder's detector never changes.
        this.detector = BarcodeEventBuilder.getOptions(builder);
    }

    @com.google.android.gms.internal.mlkit_vision_barcode.a1(zza = 1)
    @Nullable
    public final zznd getDetector() {
        return this.detector;
    }
}
