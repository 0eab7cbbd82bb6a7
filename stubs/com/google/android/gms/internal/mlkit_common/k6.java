// Stand-in for ML Kit's internal logging options k6 of mlkit-common (ML Kit is not served):
// zzc() tells whether events go to the transport logger; here they go nowhere.
package com.google.android.gms.internal.mlkit_common;

public class k6 {
    public boolean zzc() {
        return false;
    }
}
