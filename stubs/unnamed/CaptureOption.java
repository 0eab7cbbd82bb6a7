// Stand-in for the CameraX option value that CameraOptionUtils reads as CaptureOption (CameraX is
// not served): it carries nothing.
package unnamed;

public class CaptureOption {
}
