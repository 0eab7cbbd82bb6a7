// Stand-in for ML Kit's internal parcelable zzo (ML Kit is not served): no copy reads its fields.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcelable;

public class zzo extends EmptyParcel {
    public static final Parcelable.Creator<zzo> CREATOR = creator(zzo.class, zzo::new);
}
