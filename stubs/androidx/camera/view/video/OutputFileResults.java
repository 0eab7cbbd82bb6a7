// Stand-in for CameraX's OutputFileResults of a saved video (CameraX is not served; no camera
// here, so no video is saved).
package androidx.camera.view.video;

public class OutputFileResults {
}
