// Stand-in for ML Kit's internal set-up hook r6 of mlkit-common (ML Kit is not served): there is
// nothing to set up.
package com.google.android.gms.internal.mlkit_common;

public class r6 {
    public static void zzb() {
    }
}
