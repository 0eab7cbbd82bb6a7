// Stand-in for CameraX's ImageCapture (CameraX is not served): there is no camera, so a capture
// ends in onError with ERROR_CAMERA_CLOSED, delivered on the given executor; with a picture shown to
// CameraScene, a capture gives it as a JPEG frame.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_CAMERA_CLOSED = 3;

    ImageCapture(int targetAspectRatio) {
        super(targetAspectRatio);
    }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        // There is no binding check here, while CameraX fails a capture on an unbound ImageCapture
        // with ERROR_INVALID_CAMERA.
        android.graphics.Bitmap scene = CameraScene.current();
        if (scene != null) {
            SceneFrame frame = new SceneFrame(scene, android.graphics.ImageFormat.JPEG, null);
            executor.execute(() -> callback.onCaptureSuccess(frame));
            return;
        }
        executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera available", null)));
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        private int targetAspectRatio = AspectRatio.RATIO_4_3;

        public Builder setTargetAspectRatio(int aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(targetAspectRatio);
        }
    }
}
