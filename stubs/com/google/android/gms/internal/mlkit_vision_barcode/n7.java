// Stand-in for ML Kit's internal event logger n7 (ML Kit is not served): one logger per library; it logs nothing.
package com.google.android.gms.internal.mlkit_vision_barcode;

public class n7 {
    public static n7 zzb(String libraryName) {
        return new n7();
    }
}
