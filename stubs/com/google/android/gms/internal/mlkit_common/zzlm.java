// Stand-in for ML Kit's internal value type zzlm of mlkit-common (ML Kit is not served): the copies
// only pass it along, so it carries nothing.
package com.google.android.gms.internal.mlkit_common;

public class zzlm {
}
