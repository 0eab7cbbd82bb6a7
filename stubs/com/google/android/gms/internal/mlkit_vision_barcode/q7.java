// Stand-in for ML Kit's barcode scanner creator binder interface q7 (ML Kit is not served; no
// scanner service runs here).
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.IInterface;

public interface q7 extends IInterface {
}
