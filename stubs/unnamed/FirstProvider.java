// Stand-in for the CameraX device quirk that ProviderFactory2 names FirstProvider (CameraX is not
// served; no camera here): it applies to no device.
package unnamed;

public class FirstProvider implements CameraCaptureCallback {
    public static boolean isSupported() {
        return false;
    }
}
