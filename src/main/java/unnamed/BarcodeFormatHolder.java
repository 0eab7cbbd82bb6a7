/*
 * Wraps one zzcd value read from a RequestBuilder3 when the holder is built, and exposes it
 * read-only. Equality and hash code both come only from that value, so two holders with equal
 * values compare equal and hash alike.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcd;

public final class BarcodeFormatHolder {
    private final zzcd barcode;

    public BarcodeFormatHolder(RequestBuilder3 requestBuilder3, ConstructorMarker builderAccess) {
        this.barcode = RequestBuilder3.getOptions(requestBuilder3);
    }

    @com.google.android.gms.internal.mlkit_vision_barcode.a1(zza = 1)
    @Nullable
    public final zzcd getBarcode() {
        return this.barcode;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarcodeFormatHolder)) {
            return false;
        }
        // Objects.equal is null-safe, so two holders that both hold null are equal.
        return Objects.equal(this.barcode, ((BarcodeFormatHolder) obj).barcode);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hashCode(this.barcode);
    }
}
