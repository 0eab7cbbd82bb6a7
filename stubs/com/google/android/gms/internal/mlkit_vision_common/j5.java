// Stand-in for ML Kit's internal event logger j5 of vision-common (ML Kit is not served): no
// event is sent anywhere.
package com.google.android.gms.internal.mlkit_vision_common;

import unnamed.MetricsEvent;

public class j5 {
    public void zzc(MetricsEvent event, zziv type) {
    }
}
