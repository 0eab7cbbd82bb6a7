// Stand-in for CameraX's Exif helper (CameraX is not served): an image's size and orientation tag
// read through Android's ExifInterface.
package androidx.camera.core.impl.utils;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class Exif {
    private final ExifInterface exif;

    private Exif(ExifInterface exif) {
        this.exif = exif;
    }

    public static Exif createFromInputStream(InputStream in) throws IOException {
        return new Exif(new ExifInterface(in));
    }

    public int getWidth() {
        return exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
    }

    public int getHeight() {
        return exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
    }

    public int getOrientation() {
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
    }
}
