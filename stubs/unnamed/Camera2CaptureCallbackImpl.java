// Stand-in for the CameraX device quirk that ImplRegistry names Camera2CaptureCallbackImpl (CameraX
// is not served; no camera here): it applies to no device.
package unnamed;

public class Camera2CaptureCallbackImpl implements CameraCaptureCallback {
    public static boolean isSupported() {
        return false;
    }
}
