// Stand-in for ML Kit's internal parcelable zzk (ML Kit is not served): no copy reads its fields.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcelable;

public class zzk extends EmptyParcel {
    public static final Parcelable.Creator<zzk> CREATOR = creator(zzk.class, zzk::new);
}
