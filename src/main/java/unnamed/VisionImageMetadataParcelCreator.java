/*
 * Parcelable creator that rebuilds a VisionImageMetadataParcel from SafeParcel data. It reads the
 * object header to find where the object ends, then reads tagged fields in any order until that
 * point. Fields 1, 2, 3 and 5 are ints and field 4 is a long. An absent field stays 0, and a
 * repeated id keeps the last value read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

public final class VisionImageMetadataParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel); 
    
    int fieldTwo = 0; 
    int fieldOne = 0; 
    int fieldThree = 0; 
    int fieldFive = 0; 
    long fieldFour = 0; 
    // Пока окончание данных не достигнуто.
    while (parcel.dataPosition() < end) { 
      // Считывание поля заголовка
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: 
          fieldOne = SafeParcelReader.readInt(parcel, header);
          break;
        case 2: 
          fieldTwo = SafeParcelReader.readInt(parcel, header);
          break;
        case 3: 
          fieldThree = SafeParcelReader.readInt(parcel, header);
          break;
        case 4: 
          fieldFour = SafeParcelReader.readLong(parcel, header);
          break;
        case 5: 
          fieldFive = SafeParcelReader.readInt(parcel, header);
          break;
          // Иначе пропуск поля
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field-id order, so a parcel holding only fields 2 and 4 yields (0, field 2,
    // 0, field 4, 0).
    return new VisionImageMetadataParcel(fieldOne, fieldTwo, fieldThree, fieldFour, fieldFive);
  }
  
@Override
public final Object[] newArray(int i) {
    // Returns an array of i null slots, as Parcel needs when reading an array of these objects.
    return new VisionImageMetadataParcel[i]; 
  }
}
