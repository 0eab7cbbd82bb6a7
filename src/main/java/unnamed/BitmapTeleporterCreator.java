/*
 * Decodes a BitmapTeleporter from a SafeParcel-encoded Parcel. It reads three tagged fields, a
 * version int, a ParcelFileDescriptor and a type int, up to the end position given by the object
 * header, and then builds the object from them. newArray gives typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BitmapTeleporterCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Ints missing from the parcel stay 0 and the descriptor stays null, and these defaults go
        // straight into the constructor.
        int versionCode = 0;
        ParcelFileDescriptor descriptor = null;
        int type = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    descriptor =
                        SafeParcelReader.createParcelable(
                            parcel, readHeader, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                // Unknown ids are skipped by their recorded size, so extra fields from another
                // writer do not break the read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws when the position after the loop is not exactly the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new BitmapTeleporter(versionCode, descriptor, type);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BitmapTeleporter[size];
    }
}
