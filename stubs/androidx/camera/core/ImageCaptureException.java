// Stand-in for CameraX's ImageCaptureException (CameraX is not served).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Kept, but unlike CameraX there is no getImageCaptureError to read it back.
     */
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
