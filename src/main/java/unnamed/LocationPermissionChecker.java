/*
 * Two separate checks, one for the location permission and one for the location provider.
 */
package unnamed;

/**
 * Tells whether BLE scanning may use location: the permission and the location provider.
 */
public interface LocationPermissionChecker {
    boolean isLocationPermissionOk();

    boolean isLocationProviderOk();
}
