/*
 * Rebuilds a zzp from a SafeParcel-encoded parcel by reading fields until the object's end offset.
 * Strings with field ids 2 and 3 and an int with id 4 are kept, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;

/**
 * Creates {@link com.google.android.gms.internal.mlkit_vision_barcode.zzp} instances from a parcel.
 */
public final class BarcodeParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the parcel position where this object's data ends, so the loop stops
    // there.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // A field that is absent from the parcel keeps its default of null or 0.
    String firstValue = null;
    int intValue = 0;
    String secondValue = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(readHeader);
      if (fieldId != 2) {
        if (fieldId != 3) {
          if (fieldId != 4) {
            SafeParcelReader.skipUnknownField(parcel, readHeader);
          } else {
            intValue = SafeParcelReader.readInt(parcel, readHeader);
          }
        } else {
          secondValue = SafeParcelReader.createString(parcel, readHeader);
        }
      } else {
        firstValue = SafeParcelReader.createString(parcel, readHeader);
      }
    }
    // Checks that reading stopped exactly at the end offset before the object is built.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new zzp(firstValue, secondValue, intValue);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzp[i];
  }
}
