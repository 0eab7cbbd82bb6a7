/*
 * Fluent builder holding one barcode options value: setOptions returns the same instance for
 * chaining, and build hands the builder itself to a new BarcodeDetectorHolder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zznd;

public final class BarcodeEventBuilder {

    private zznd options;

    public static zznd getOptions(BarcodeEventBuilder builder) {
        return builder.options;
    }

    public final BarcodeEventBuilder setOptions(zznd options) {
        this.options = options;
        return this;
    }

    public final BarcodeDetectorHolder build() {
        return new BarcodeDetectorHolder(this, null);
    }

}
