/*
 * Rebuilds an object from a Parcel laid out in the SafeParcel format. The object header gives the
 * end position of the payload, and the loop reads one tagged field at a time until that position.
 * Each field id is dispatched to the matching typed reader and the value is held in a local. All
 * locals are then passed to the zzq constructor. Fields may arrive in any order, and any field
 * that is absent keeps its default of 0, null, false or 0.0.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

public final class BarcodeResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The header check returns the absolute parcel position where this object's payload ends.
        // The loop below and ensureAtEnd both measure against it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int secondInt = 0;
        String firstString = null;
        String secondString = null;
        Point[] points = null;
        zzj zzjVar = null;
        zzm zzmVar = null;
        zzn zznVar = null;
        zzp zzpVar = null;
        zzo zzoVar = null;
        zzk zzkVar = null;
        zzg zzgVar = null;
        zzh zzhVar = null;
        zzi zziVar = null;
        byte[] bytes = null;
        double d = 0.0d;
        boolean flag = false;
        int firstInt = 0;
        // If a field id appears twice, the later value overwrites the earlier one, because each
        // case just reassigns its local.
        while (parcel.dataPosition() < validateObjectHeader) {
            // The header packs a field id with the field's size. Each reader consumes exactly that
            // field's bytes, so the next iteration starts on the next header.
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    firstInt = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    firstString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    secondString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    secondInt = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    // The elements are built through Point.CREATOR, so this local holds real Point
                    // instances, or null if the field is absent.
                    points = (Point[]) SafeParcelReader.createTypedArray(parcel, readHeader, Point.CREATOR);
                    break;
                case 7:
                    zzjVar = (zzj) SafeParcelReader.createParcelable(parcel, readHeader, zzj.CREATOR);
                    break;
                case 8:
                    zzmVar = (zzm) SafeParcelReader.createParcelable(parcel, readHeader, zzm.CREATOR);
                    break;
                case 9:
                    zznVar = (zzn) SafeParcelReader.createParcelable(parcel, readHeader, zzn.CREATOR);
                    break;
                case 10:
                    zzpVar = (zzp) SafeParcelReader.createParcelable(parcel, readHeader, zzp.CREATOR);
                    break;
                case 11:
                    zzoVar = (zzo) SafeParcelReader.createParcelable(parcel, readHeader, zzo.CREATOR);
                    break;
                case 12:
                    zzkVar = (zzk) SafeParcelReader.createParcelable(parcel, readHeader, zzk.CREATOR);
                    break;
                case 13:
                    zzgVar = (zzg) SafeParcelReader.createParcelable(parcel, readHeader, zzg.CREATOR);
                    break;
                case 14:
                    zzhVar = (zzh) SafeParcelReader.createParcelable(parcel, readHeader, zzh.CREATOR);
                    break;
                case 15:
                    zziVar = (zzi) SafeParcelReader.createParcelable(parcel, readHeader, zzi.CREATOR);
                    break;
                case 16:
                    bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 17:
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 18:
                    d = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                default:
                    // Skipping uses the size in the header, which keeps the position aligned with
                    // the next header, so an unrecognised id does not derail the remaining fields.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails the read if the field reads ended anywhere other than the declared end, so an
        // overrun or a truncated payload is not accepted silently.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor arguments follow field ids 2 through 18 in ascending order. Adding or
        // reordering a field means changing the switch and this call together.
        return new zzq(firstInt, firstString, secondString, secondInt, points, zzjVar, zzmVar, zznVar, zzpVar, zzoVar, zzkVar, zzgVar, zzhVar, zziVar, bytes, flag, d);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Gives the Parcelable framework a correctly typed zzq array of the requested length.
        return new zzq[i];
    }
}
