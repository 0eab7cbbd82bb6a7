/*
 * Rebuilds a zzh from a SafeParcel-encoded Parcel. It reads the object header to find where the
 * object's data ends, then walks the tagged fields and decodes each one by its field id into a
 * local. All seven locals then go to the zzh constructor in a fixed order. Fields missing from the
 * parcel stay null, and ids it does not know are skipped, so a writer that adds fields still
 * decodes. newArray supplies typed zzh arrays to the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;

public final class BarcodeResultCreator2
    implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute parcel position where this object's data ends,
        // and the loop below stops at that position.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        zzl email = null;
        String phone = null;
        String sms = null;
        zzm[] urls = null;
        zzj[] calendarEvents = null;
        String[] wifis = null;
        zze[] addresses = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Each header packs a field id together with the field's size. Ids 2 through 8 are
            // decoded, and any other id, including 1, goes to default and is skipped by its
            // recorded size.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    email =
                        SafeParcelReader.createParcelable(parcel, readHeader, zzl.CREATOR);
                    break;
                case 3:
                    phone = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    sms = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    urls = SafeParcelReader.createTypedArray(parcel, readHeader, zzm.CREATOR);
                    break;
                case 6:
                    calendarEvents =
                        SafeParcelReader.createTypedArray(parcel, readHeader, zzj.CREATOR);
                    break;
                case 7:
                    wifis = SafeParcelReader.createStringArray(parcel, readHeader);
                    break;
                case 8:
                    addresses =
                        SafeParcelReader.createTypedArray(parcel, readHeader, zze.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the reads did not stop exactly at the end position, which catches a size
        // mismatch between writer and reader.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The argument order must match the zzh constructor, and any field not found in the parcel
        // arrives as null.
        return new zzh(email, phone, sms, urls, calendarEvents, wifis, addresses);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzh[size];
    }
}
