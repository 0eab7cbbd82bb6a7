/*
 * Callback pair that reports either the loaded Bitmap or the failure that ended the load.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
