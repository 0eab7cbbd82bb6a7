/*
 * A fluent builder that holds flags and an options object. build passes the builder itself to a
 * new LegacyOptions, and the static getters expose its fields, which are null if never set.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzmo;

public final class BarcodeRequestBuilder {
    private Integer flags;
    private zzmo options;

    public final BarcodeRequestBuilder setFlags(Integer flags) {
        // clears the sign bit
        BarcodeRequestBuilder.this.flags = flags.intValue() & 0x7fffffff;
        return this;
    }

    public static zzmo getOptions(BarcodeRequestBuilder builder) {
        return builder.options;
    }

    public static Integer getFlags(BarcodeRequestBuilder builder) {
        return builder.flags;
    }

    public final BarcodeRequestBuilder setOptions(zzmo options) {
        BarcodeRequestBuilder.this.options = options;
        return this;
    }

    public final LegacyOptions build() {
        return new LegacyOptions(this, null);
    }
}
