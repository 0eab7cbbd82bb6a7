/*
 * Shrinks an image from an InputStreamProvider and writes the result to outputFile. The
 * constructor reads only the image bounds into width and height. compress then gets a subsampling
 * factor from computeSize, decodes the pixels at that factor, rotates JPEG input by the angle
 * Checker.SINGLE reports, and encodes as PNG or JPEG. Construct the object first, then call
 * compress. computeSize rounds width and height up to even values in place.
 */
package top.zibin.luban;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 用于处理图片的压缩，采用的鲁班算法
 */
class ImageCompressor {

    private File outputFile;
    private InputStreamProvider source;
    private int width;
    private int height;
    private boolean pngFormat;

    public ImageCompressor(InputStreamProvider source, File outputFile, boolean pngFormat) throws IOException {
        this.outputFile = outputFile;
        this.source = source;
        this.pngFormat = pngFormat;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This decode reads bounds only: it fills outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeStream(source.open(), null, options);
        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    /**
     * Returns the inSampleSize that compress uses. Example: a 3001×2000 image becomes 3002×2000,
     * so scale is about 0.666 and the long side is under 4990, giving 2. A 1000×4000 image has
     * scale 0.25 and takes the last branch: ceil(4000 / 5120) = 1. A 3000×12000 image gives
     * ceil(12000 / 5120) = 3.
     */
    private int computeSize() {
        int minWidth = 1280;
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;

        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);

        float scale = (float) shortSide / longSide;
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                int flag = longSide / minWidth;
                return flag == 0 ? 1 : flag;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            //二分之一压缩
            int flag = longSide / minWidth;
            return flag == 0 ? 1 : flag;
        } else {
            // Since 1280.0 / scale equals longSide * 1280 / shortSide, this works out to about
            // ceil(shortSide / 1280).
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    /**
     * Builds a new bitmap from the whole source, turned by angle degrees. Width and height swap
     * for 90 or 270, and true turns on filtering.
     */
    private Bitmap rotatingImage(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = computeSize();

        // Each read calls source.open again rather than reusing the stream that the constructor's
        // bounds pass consumed.
        Bitmap tagBitmap = BitmapFactory.decodeStream(source.open(), null, options);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (Checker.SINGLE.isJPG(source.open())) {
            tagBitmap = rotatingImage(tagBitmap, Checker.SINGLE.getOrientation(source.open()));
        }
        // Quality 60 affects JPEG output only; PNG encoding is lossless and ignores it.
        tagBitmap.compress(pngFormat ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
        // The bitmap is recycled right after encoding, because only the bytes in stream are needed
        // from here on.
        tagBitmap.recycle();

        FileOutputStream fos = new FileOutputStream(outputFile);
        // The whole encoded image is buffered in memory, then written in one call, replacing any
        // existing content of outputFile.
        fos.write(stream.toByteArray());
        fos.flush();
        fos.close();
        stream.close();

        return outputFile;
    }
}
