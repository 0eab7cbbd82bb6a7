/*
 * Parcelable creator that rebuilds a Feature from a tagged-field parcel format. It reads the
 * object's end position, walks the tagged fields until it reaches that position, and builds the
 * Feature from the values it found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads {@link Feature} instances from a parcel.
 */
public final class FeatureCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        // Defaults for absent fields are a null name, 0 for field 2 and -1 for field 3; a parcel
        // holding only field 1 yields Feature(name, 0, -1).
        long j = -1;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 2) {
                i = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 3) {
                // Unknown field ids are skipped using their header, so extra fields do not stop
                // parsing.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                j = SafeParcelReader.readLong(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Feature(str, i, j);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
