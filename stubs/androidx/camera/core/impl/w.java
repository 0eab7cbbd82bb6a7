// Stand-in for CameraX's capture config w (CameraX is not served); b unpacks options into it.
package androidx.camera.core.impl;

public final class w {
    public interface b {
    }
}
