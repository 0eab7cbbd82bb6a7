// Stand-in for ML Kit's internal class u5 of mlkit-common (ML Kit is not served): the copies
// only read its field d, which stays 0.
package com.google.android.gms.internal.mlkit_common;

public class u5 {
    public static int d;
}
