/*
 * Fallback helpers that ignore the given analyzer. Rotation is always 0, resolution is always
 * null, and the crop transform leaves the matrix untouched, so callers must handle a null Size.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.graphics.Matrix;
import android.util.Size;

public final class ImageInfoUtils {
    @InterfaceDefault
    public static int getRotationDegrees(androidx.camera.core.ImageAnalysis.Analyzer imageInfo) {
        return 0;
    }

    @Nullable
    @InterfaceDefault
    public static Size getResolution(androidx.camera.core.ImageAnalysis.Analyzer imageInfo) {
        return null;
    }

    @InterfaceDefault
    public static void applyCropTransform(androidx.camera.core.ImageAnalysis.Analyzer imageInfo,
            Matrix matrix) {

    }
}
