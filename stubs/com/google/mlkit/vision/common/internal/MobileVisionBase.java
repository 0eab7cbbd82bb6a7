// Stand-in for ML Kit's MobileVisionBase (ML Kit is not served): the copies only read its field
// g_3, which stays 0.
package com.google.mlkit.vision.common.internal;

public class MobileVisionBase {
    public static int g_3;
}
