// Stand-in for ML Kit's VisionImageMetadataParcel (ML Kit is not served): an image's size, format,
// time stamp and rotation, fields 1 to 5, read back by the copy VisionImageMetadataParcelCreator.
package com.google.mlkit.vision.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.VisionImageMetadataParcelCreator;

public class VisionImageMetadataParcel extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<VisionImageMetadataParcel> CREATOR = new VisionImageMetadataParcelCreator();

    public final int width;
    public final int height;
    public final int id;
    public final long timestampMillis;
    public final int rotation;

    public VisionImageMetadataParcel(int width, int height, int id, long timestampMillis, int rotation) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.timestampMillis = timestampMillis;
        this.rotation = rotation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, width);
        SafeParcelWriter.writeInt(dest, 2, height);
        SafeParcelWriter.writeInt(dest, 3, id);
        SafeParcelWriter.writeLong(dest, 4, timestampMillis);
        SafeParcelWriter.writeInt(dest, 5, rotation);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
