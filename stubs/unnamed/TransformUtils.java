// Stand-in for CameraX's TransformUtils, as ImageOutputTransformer names it (CameraX is not
// served): matrices between normalized space (-1..1), buffer pixels and Exif orientations.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.util.Size;

public final class TransformUtils {
    private static final RectF NORMALIZED_RECT = new RectF(-1, -1, 1, 1);

    public static Size rectToSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Matrix getNormalizedToBuffer(Rect viewPortRect) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(NORMALIZED_RECT, new RectF(viewPortRect), Matrix.ScaleToFit.FILL);
        return matrix;
    }

    /**
     * Maps the pixels of a width x height image as stored to the pixels of the image as the Exif
     * orientation tag says it is shown.
     */
    public static Matrix getExifTransform(int exifOrientation, int width, int height) {
        Matrix matrix = new Matrix();
        getNormalizedToBuffer(new Rect(0, 0, width, height)).invert(matrix);
        boolean swapped = false;
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.postScale(-1, 1);
                matrix.postRotate(270);
                swapped = true;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                swapped = true;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postScale(-1, 1);
                matrix.postRotate(90);
                swapped = true;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                swapped = true;
                break;
            default:
                break;
        }
        matrix.postConcat(getNormalizedToBuffer(swapped ? new Rect(0, 0, height, width) : new Rect(0, 0, width, height)));
        return matrix;
    }
}
