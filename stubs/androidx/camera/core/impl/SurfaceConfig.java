// Stand-in for CameraX's SurfaceConfig (CameraX is not served): the kinds of output surface.
package androidx.camera.core.impl;

public final class SurfaceConfig {
    public enum ConfigType {
        PRIV,
        YUV,
        JPEG,
        RAW
    }
}
