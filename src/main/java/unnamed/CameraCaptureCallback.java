package unnamed;

/**
 * Marks a device-specific camera quirk; implementations add their own checks.
 */
public interface CameraCaptureCallback {
}
