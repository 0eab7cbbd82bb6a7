/*
 * Each options overload builds its builder unchanged, so the class used as is gives the builders'
 * defaults. A subclass overrides an overload to set, for example, lens facing or resolution before
 * build.
 */
package unnamed;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

/**
 * Builds the camera selector and the preview and analysis use cases for a scanning camera;
 * subclasses adjust the builders before they are built.
 */
public class ScanCameraConfig {
    public CameraSelector options(CameraSelector.Builder builder) {
        return builder.build();
    }

    public Preview options(Preview.Builder builder) {
        return builder.build();
    }

    public ImageAnalysis options(ImageAnalysis.Builder builder) {
        return builder.build();
    }
}
