/*
 * Rebuilds a zzsc object from a Parcel written in the SafeParcelable field format.
 * createFromParcel reads the object header to learn where this object's payload ends. It then
 * walks the field headers up to that point: ids 1 to 5 become strings, and ids 6 and 7 become
 * nested zzsb objects built through zzsb.CREATOR. All seven values are passed to the zzsc
 * constructor. newArray supplies the typed array that Android's Parcelable machinery asks for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsc;

public final class BarcodeDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every local starts as null, so any field id absent from the parcel reaches the zzsc
        // constructor as null.
        String stringField5 = null;
        // validateObjectHeader returns the parcel position where this object's fields end; the
        // loop stops there, leaving any data after the object for the caller.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String stringField4 = null;
        String stringField3 = null;
        String stringField2 = null;
        String stringField1 = null;
        zzsb parcelableField6 = null;
        zzsb parcelableField7 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    parcelableField6 = (zzsb) SafeParcelReader.createParcelable(parcel, readHeader, zzsb.CREATOR);
                    break;
                case 7:
                    parcelableField7 = (zzsb) SafeParcelReader.createParcelable(parcel, readHeader, zzsb.CREATOR);
                    break;
                // Ids outside 1 to 7 are skipped using the size in their header, so a parcel
                // carrying extra fields still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not land exactly on the end position computed from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzsc(stringField1, stringField2, stringField3, stringField4, stringField5, parcelableField6, parcelableField7);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzsc[i];
    }
}
