/*
 * Reports location permission and the location provider as both available without checking the
 * device, since each method always returns true.
 */
package unnamed;

import androidx.annotation.Keep;

public class AlwaysGrantedLocationChecker implements LocationPermissionChecker {
    @Keep
    public AlwaysGrantedLocationChecker() {
    }

    @Override // unnamed.LocationPermissionChecker
    public boolean isLocationPermissionOk() {
        return true;
    }

    @Override // unnamed.LocationPermissionChecker
    public boolean isLocationProviderOk() {
        return true;
    }
}
