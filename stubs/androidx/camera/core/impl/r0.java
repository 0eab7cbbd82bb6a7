// Stand-in for CameraX's readable config r0 (CameraX is not served): something that holds a Config.
package androidx.camera.core.impl;

public interface r0 {
    Config getConfig();
}
