// Stand-in for a CameraX device quirk, as the copies name it AeModeFeature (CameraX is not served): the
// copies only ask whether the device has it.
package unnamed;

public interface AeModeFeature extends CameraCaptureCallback {
}
