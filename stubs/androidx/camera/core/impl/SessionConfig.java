// Stand-in for CameraX's SessionConfig (CameraX is not served); d unpacks options into it.
package androidx.camera.core.impl;

public final class SessionConfig {
    public interface d {
    }
}
