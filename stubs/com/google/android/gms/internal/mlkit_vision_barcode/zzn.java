// Stand-in for ML Kit's internal parcelable zzn (ML Kit is not served): no copy reads its fields.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcelable;

public class zzn extends EmptyParcel {
    public static final Parcelable.Creator<zzn> CREATOR = creator(zzn.class, zzn::new);
}
