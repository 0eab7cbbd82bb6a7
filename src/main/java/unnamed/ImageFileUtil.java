/*
 * Returns an image's width and height by asking BitmapFactory for bounds only, so no bitmap is
 * allocated.
 */
package unnamed;

import android.graphics.BitmapFactory;

/**
 * Reads image dimensions without decoding the pixels.
 */
public final class ImageFileUtil {
    /**
     * Width and height of the image file; both are -1 when it can't be read.
     */
    public static int[] getImageSize(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns null and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
