/*
 * Wraps a Bitmap in a Binder so it can travel through a Bundle within one process and come back as
 * the same object.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Binder;

/**
 * Carries a photo between screens in a Bundle (putBinder), so the bitmap is not parcelled.
 */
public class BitmapBinder extends Binder {
    private final Bitmap bitmap;

    public BitmapBinder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
