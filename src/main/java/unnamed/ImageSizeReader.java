/*
 * Reads an image file's pixel width and height without decoding its pixels and returns them as
 * {width, height}.
 */
package unnamed;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 读取图片尺寸工具
 */
public final class ImageSizeReader {

    /**
     * Returns {0, 0} when the file cannot be opened; if decoding fails, BitmapFactory reports -1
     * for both sizes.
     */
    public static int[] readImageSize(File file) {
        int[] size = {0, 0};
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating a bitmap.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(fis, null, options);
            size[0] = options.outWidth;
            size[1] = options.outHeight;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed whether or not decoding succeeded, and a failure to close
                // is only logged.
                if(fis != null) fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return size;
    }

}
