// Stand-in for ML Kit's internal logging options k7 (ML Kit is not served): whether events are
// logged at all; here they never are.
package com.google.android.gms.internal.mlkit_vision_barcode;

public class k7 {
    public boolean zzc() {
        return false;
    }
}
