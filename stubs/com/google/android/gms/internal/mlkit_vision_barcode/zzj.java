// Stand-in for ML Kit's internal parcelable zzj (ML Kit is not served): an int and three strings,
// fields 2 to 5, read back by the copy RecordParcelCreator.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.RecordParcelCreator;

public class zzj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new RecordParcelCreator();

    private final int type;
    private final String first;
    private final String second;
    private final String third;

    public zzj(int type, String first, String second, String third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, type);
        SafeParcelWriter.writeString(dest, 3, first, false);
        SafeParcelWriter.writeString(dest, 4, second, false);
        SafeParcelWriter.writeString(dest, 5, third, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
