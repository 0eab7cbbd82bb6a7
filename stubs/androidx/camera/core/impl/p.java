// Stand-in for CameraX's internal camera info p (CameraX is not served; no camera here).
package androidx.camera.core.impl;

public interface p {
}
