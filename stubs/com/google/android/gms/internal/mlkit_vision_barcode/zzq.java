// Stand-in for ML Kit's internal barcode parcelable zzq (ML Kit is not served): fields 2 to 18,
// read back by the copy BarcodeResultCreator.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.BarcodeResultCreator;

public class zzq extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzq> CREATOR = new BarcodeResultCreator();

    private final int format;
    private final String rawValue;
    private final String displayValue;
    private final int valueType;
    private final Point[] cornerPoints;
    private final Parcelable[] details;
    private final byte[] rawBytes;
    private final boolean flag;
    private final double value;

    public zzq(int format, String rawValue, String displayValue, int valueType, Point[] cornerPoints,
            zzj j, zzm m, zzn n, zzp p, zzo o, zzk k, zzg g, zzh h, zzi i, byte[] rawBytes, boolean flag,
            double value) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.valueType = valueType;
        this.cornerPoints = cornerPoints;
        this.details = new Parcelable[] {j, m, n, p, o, k, g, h, i};
        this.rawBytes = rawBytes;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, format);
        SafeParcelWriter.writeString(dest, 3, rawValue, false);
        SafeParcelWriter.writeString(dest, 4, displayValue, false);
        SafeParcelWriter.writeInt(dest, 5, valueType);
        SafeParcelWriter.writeTypedArray(dest, 6, cornerPoints, flags, false);
        for (int i = 0; i < details.length; i++) {
            SafeParcelWriter.writeParcelable(dest, 7 + i, details[i], flags, false);
        }
        SafeParcelWriter.writeByteArray(dest, 16, rawBytes, false);
        SafeParcelWriter.writeBoolean(dest, 17, flag);
        SafeParcelWriter.writeDouble(dest, 18, value);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
