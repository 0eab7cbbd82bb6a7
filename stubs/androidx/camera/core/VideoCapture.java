// Stand-in for CameraX's VideoCapture use case (CameraX is not served; nothing records here).
package androidx.camera.core;

public final class VideoCapture extends UseCase {
    VideoCapture(int targetAspectRatio) {
        super(targetAspectRatio);
    }
}
