// Stand-in for RxAndroidBle 3 (not served): whether scanning may use location.
package com.polidea.rxandroidble3.internal.util;

public interface LocationServicesStatus {
    boolean isLocationPermissionOk();

    boolean isLocationProviderOk();
}
