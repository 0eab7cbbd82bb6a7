// Stand-in for CameraX's UseCase (CameraX is not served): what a camera provider binds.
package androidx.camera.core;

public abstract class UseCase {
    final int targetAspectRatio;

    UseCase(int targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }
}
