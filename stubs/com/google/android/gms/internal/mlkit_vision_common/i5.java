// Stand-in for ML Kit's internal logging options i5 of vision-common (ML Kit is not served):
// zza() is the log format, 0 for JSON.
package com.google.android.gms.internal.mlkit_vision_common;

public class i5 {
    public int zza() {
        return 0;
    }
}
