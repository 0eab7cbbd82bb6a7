/*
 * Builder holding one options value; build passes the builder itself to a new BarcodeFormatHolder.
 * The static getOptions lets other code read the field back.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcd;

public final class RequestBuilder3 {

    private zzcd options;

    public static zzcd getOptions(RequestBuilder3 builder) {
        return builder.options;
    }

    public final RequestBuilder3 setOptions(zzcd options) {
        this.options = options;
        return this;
    }

    /**
     * Creates a {@link BarcodeFormatHolder} from this builder.
     */
    public final BarcodeFormatHolder build() {
        return new BarcodeFormatHolder(this, null);
    }

}
