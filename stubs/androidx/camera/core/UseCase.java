// Stand-in for CameraX's UseCase (CameraX is not served): what a camera provider binds.
package androidx.camera.core;

public abstract class UseCase {
    final int targetAspectRatio;

    UseCase(int targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    /** The resolution of the surface the use case is bound to; none, as there is no camera. */
    public android.util.Size getAttachedSurfaceResolution() {
        return null;
    }

    /**
     * Told when the use case is attached to or detached from a camera.
     */
    public interface b {
    }
}
