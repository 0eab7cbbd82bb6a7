// Stand-in for ML Kit's binder base class r (ML Kit is not served): a local Binder that is its own
// interface.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class r extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
