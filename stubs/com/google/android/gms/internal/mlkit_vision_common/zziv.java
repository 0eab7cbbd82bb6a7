// Stand-in for ML Kit's internal event type zziv of vision-common (ML Kit is not served): the
// events the copies log.
package com.google.android.gms.internal.mlkit_vision_common;

public enum zziv {
    INPUT_IMAGE_CONSTRUCTION,
    ODML_IMAGE
}
