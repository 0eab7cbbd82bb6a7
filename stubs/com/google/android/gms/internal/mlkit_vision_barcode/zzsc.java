// Stand-in for ML Kit's internal parcelable zzsc (ML Kit is not served): five strings and two
// zzsb, fields 1 to 7, read back by the copy BarcodeDataCreator.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.BarcodeDataCreator;

public class zzsc extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzsc> CREATOR = new BarcodeDataCreator();

    private final String[] strings;
    private final zzsb first;
    private final zzsb second;

    public zzsc(String s1, String s2, String s3, String s4, String s5, zzsb first, zzsb second) {
        this.strings = new String[] {s1, s2, s3, s4, s5};
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        for (int i = 0; i < strings.length; i++) {
            SafeParcelWriter.writeString(dest, i + 1, strings[i], false);
        }
        SafeParcelWriter.writeParcelable(dest, 6, first, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, second, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
