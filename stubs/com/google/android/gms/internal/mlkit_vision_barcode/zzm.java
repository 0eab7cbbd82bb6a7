// Stand-in for ML Kit's internal parcelable zzm (ML Kit is not served): no copy reads its fields.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcelable;

public class zzm extends EmptyParcel {
    public static final Parcelable.Creator<zzm> CREATOR = creator(zzm.class, zzm::new);
}
