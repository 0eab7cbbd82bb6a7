package unnamed;

import androidx.annotation.NonNull;
import android.content.ContentResolver;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.utils.Exif;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Generate {@link OutputTransform} info for image files.
 */
@RequiresApi(21)
@RequiresCameraSupport
public final class ImageOutputTransformer {
    private boolean mUsingExifOrientation = false;

    /**
     * Generate {@link OutputTransform} info for image files.
     *
     * @param contentResolver The ContentResolver to get image info from
     * @param imageUri        The image uri
     */
    @NonNull
    public OutputTransform getOutputTransform(@NonNull ContentResolver contentResolver,
                                              @NonNull Uri imageUri)
            throws IOException {
        try (InputStream inputStream = contentResolver.openInputStream(imageUri)) {
            return getOutputTransform(inputStream);
        }
    }

    /**
     * Returns the use of the EXIF info whether included in the output.
     */
    public boolean isUsingExifOrientation() {
        return mUsingExifOrientation;
    }

    /**
     * Set whether to include the EXIF information in the output.
     *
     * <p> Enabling this when calculating the transform will rotate the image according to the EXIF
     * orientation.
     *
     * @param usingExifOrientation {@code true} to use the EXIF information to rotate the image
     */
    public void setUsingExifOrientation(boolean usingExifOrientation) {
        mUsingExifOrientation = usingExifOrientation;
    }

    /**
     * Generate {@link OutputTransform} info for image files.
     *
     * @param file The image file
     */
    @NonNull
    public OutputTransform getOutputTransform(@NonNull File file) throws IOException {
        try (InputStream inputStream = new FileInputStream(file)) {
            return getOutputTransform(inputStream);
        }
    }

    /**
     * Generate {@link OutputTransform} info for image files.
     *
     * @param inputStream The inputStream which contains an encoded image
     */
    @NonNull
    public OutputTransform getOutputTransform(@NonNull InputStream inputStream) throws IOException {
        Exif exif = Exif.createFromInputStream(inputStream);

        Rect viewPortInBuffer = new Rect(0, 0, exif.getWidth(), exif.getHeight());
        Matrix bufferToViewPort = TransformUtils.getNormalizedToBuffer(viewPortInBuffer);

        if (mUsingExifOrientation) {
            bufferToViewPort.postConcat(
                    TransformUtils.getExifTransform(exif.getOrientation(),
                            exif.getWidth(), exif.getHeight()));
        }

        return new OutputTransform(bufferToViewPort, TransformUtils.rectToSize(viewPortInBuffer));
    }
}
