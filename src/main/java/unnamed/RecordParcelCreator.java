/*
 * Rebuilds zzj objects from a SafeParcelable-encoded Parcel by reading tagged fields until the
 * object's end offset. Fields arrive in any order and unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;

public final class RecordParcelCreator implements Parcelable.Creator<zzj> {
    @Override // android.os.Parcelable.Creator
    public final zzj createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults, 0 and null.
        int intValue = 0;
        // Reads the object header and returns the absolute position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                intValue = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                firstString = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 4) {
                secondString = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                thirdString = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Throws if the reader stopped anywhere but the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzj(intValue, firstString, secondString, thirdString);
    }

    @Override // android.os.Parcelable.Creator
    public final zzj[] newArray(int size) {
        return new zzj[size];
    }
}
