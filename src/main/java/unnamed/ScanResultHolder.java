/*
 * Immutable holder that copies five values from a RequestBuilder6 through that class's static
 * getters during construction. details takes the header config, metadata the footer config, first
 * and second the two sources, and status the callback. Each getter returns its stored field
 * unchanged, may return null, and carries an a1 annotation with its own zza value from 1 to 5.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.internal.mlkit_vision_barcode.a1;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcd;

public final class ScanResultHolder {

    private final HeaderConfig details;
    private final BarcodeFormatHolder metadata;
    private final zzcd first;
    private final zzcd second;
    private final LegacyOptions status;

    /**
     * Reads the builder once, so reassigning values on the builder afterwards does not change the
     * references held here.
     */
    public ScanResultHolder(RequestBuilder6 b, ConstructorMarker marker) {
        this.details = RequestBuilder6.getHeaderConfig(b);
        this.metadata = RequestBuilder6.getFooterConfig(b);
        this.first = RequestBuilder6.getFirstSource(b);
        this.second = RequestBuilder6.getSecondSource(b);
        this.status = RequestBuilder6.getCallback(b);
    }


    @Nullable
    @a1(zza = 3)
    public final zzcd getFirst() {
        return first;
    }


    @Nullable
    @a1(zza = 4)
    public final zzcd getSecond() {
        return second;
    }


    @Nullable
    @a1(zza = 5)
    public final LegacyOptions getStatus() {
        return status;
    }


    @Nullable
    @a1(zza = 1)
    public final HeaderConfig getDetails() {
        return details;
    }


    @Nullable
    @a1(zza = 2)
    public final BarcodeFormatHolder getMetadata() {
        return metadata;
    }
}
