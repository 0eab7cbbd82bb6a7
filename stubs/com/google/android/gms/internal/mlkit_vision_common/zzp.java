// Stand-in for ML Kit's internal value type zzp of vision-common (ML Kit is not served): the
// copies only pass it along, so it carries nothing.
package com.google.android.gms.internal.mlkit_vision_common;

public class zzp {
}
