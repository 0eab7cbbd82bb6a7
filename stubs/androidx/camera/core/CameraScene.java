// Part of the CameraX stand-in (CameraX is not served): what the camera sees. The host has no camera, so
// nothing is before the lens until a picture is put there (a test, or a demo, shows one); bound image
// analyses then get frames of it and a capture takes it.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class CameraScene {
    private static volatile Bitmap picture;

    private CameraScene() {
    }

    /** Puts a picture before the lens; null takes it away. */
    public static void show(Bitmap scene) {
        picture = scene;
    }

    public static Bitmap current() {
        return picture;
    }
}
