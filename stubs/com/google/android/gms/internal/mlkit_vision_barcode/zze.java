// Stand-in for ML Kit's internal parcelable zze (ML Kit is not served): no copy reads its fields.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcelable;

public class zze extends EmptyParcel {
    public static final Parcelable.Creator<zze> CREATOR = creator(zze.class, zze::new);
}
