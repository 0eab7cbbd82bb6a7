// Stand-in for CameraX's Camera (CameraX is not served).
package androidx.camera.core;

/**
 * This stub holds only getCameraControl, while CameraX's Camera also has getCameraInfo.
 */
public interface Camera {
    CameraControl getCameraControl();
}
