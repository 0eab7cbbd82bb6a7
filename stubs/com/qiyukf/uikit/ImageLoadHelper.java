// Stand-in for com.qiyukf.uikit.ImageLoadHelper of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.uikit;

import android.graphics.Bitmap;

import com.qiyukf.unicorn.api.ImageLoaderListener;

public final class ImageLoadHelper {
    // the bitmap loaded before, from the cache; nothing is cached here
    public static Bitmap getCachedBitmap(String url) {
        return null;
    }

    public static Bitmap loadBitmapSync(String url, int width, int height) {
        return null;
    }

    // No image loader is configured for the SDK here: every load reports failure.
    public static void loadBitmap(String url, ImageLoaderListener listener) {
        if (listener != null) {
            listener.onLoadFailed(new IllegalStateException("no image loader"));
        }
    }
}
