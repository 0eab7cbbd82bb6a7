// Stand-in for the CameraX device quirk that ImplRegistry names LegacyCaptureCallbackImpl (CameraX
// is not served; no camera here): it applies to no device.
package unnamed;

public class LegacyCaptureCallbackImpl implements CameraCaptureCallback {
    public static boolean isSupported() {
        return false;
    }
}
