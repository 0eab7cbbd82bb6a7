/*
 * Combines and resizes Android bitmaps: overlay centres one bitmap over another on a new canvas,
 * and scale stretches a bitmap to exact target dimensions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public final class BitmapUtils {

    /**
     * 合并Bitmap 第一个做背景，第二个做居中前景
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        if ((null != bmp1) && (null != bmp2)) {
            int w = bmp1.getWidth();
            int h = bmp1.getHeight();
            int w1 = bmp2.getWidth();
            int h1 = bmp2.getHeight();
            // The output takes the background's size, so a larger foreground is drawn at a
            // negative offset and clipped; for example, a 100x100 foreground on an 80x80
            // background starts at (-10, -10).
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bmp1, 0, 0, null);
            canvas.drawBitmap(bmp2, (w - w1) / 2, (h - h1) / 2, null);
            canvas.save();
            canvas.restore();
            return bitmap;
        }
        return null;
    }

    public static Bitmap scale(Bitmap originBitmap, int newX, int newY) {
        if (originBitmap == null)
            return originBitmap;

        int w = originBitmap.getWidth();
        int h = originBitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis scales on its own, so the aspect ratio can change: resizing 200x100 to 100x100
        // gives scaleX 0.5 and scaleY 1.0.
        float scaleX = ((float) newX) / w;
        float scaleY = ((float) newY) / h;
        matrix.postScale(scaleX, scaleY); // 长和宽放大缩小的比例
        return Bitmap.createBitmap(originBitmap, 0, 0, w, h, matrix, true);
    }

}
