// Stand-in for ML Kit's internal parcelable zzp (ML Kit is not served): two strings and an int,
// fields 2 to 4, read back by the copy BarcodeParcelCreator.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.BarcodeParcelCreator;

public class zzp extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzp> CREATOR = new BarcodeParcelCreator();

    private final String first;
    private final String second;
    private final int value;

    public zzp(String first, String second, int value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, first, false);
        SafeParcelWriter.writeString(dest, 3, second, false);
        SafeParcelWriter.writeInt(dest, 4, value);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
