// Stand-in for ML Kit's internal parcelable zzsb (ML Kit is not served): no copy reads its fields.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcelable;

public class zzsb extends EmptyParcel {
    public static final Parcelable.Creator<zzsb> CREATOR = creator(zzsb.class, zzsb::new);
}
