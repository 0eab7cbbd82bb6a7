// Stand-in for ML Kit's proxy p7 to a remote barcode scanner creator (ML Kit is not served): it
// only keeps the binder.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.IBinder;

public class p7 implements q7 {
    private final IBinder remote;

    public p7(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
