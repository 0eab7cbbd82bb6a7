// Stand-in for ML Kit's internal parcelable zzl (ML Kit is not served): no copy reads its fields.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcelable;

public class zzl extends EmptyParcel {
    public static final Parcelable.Creator<zzl> CREATOR = creator(zzl.class, zzl::new);
}
