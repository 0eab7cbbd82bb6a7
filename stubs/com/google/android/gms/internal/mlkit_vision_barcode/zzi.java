// Stand-in for ML Kit's internal parcelable zzi (ML Kit is not served): no copy reads its fields.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcelable;

public class zzi extends EmptyParcel {
    public static final Parcelable.Creator<zzi> CREATOR = creator(zzi.class, zzi::new);
}
