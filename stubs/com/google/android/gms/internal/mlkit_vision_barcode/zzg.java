// Stand-in for ML Kit's internal parcelable zzg (ML Kit is not served): no copy reads its fields.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcelable;

public class zzg extends EmptyParcel {
    public static final Parcelable.Creator<zzg> CREATOR = creator(zzg.class, zzg::new);
}
