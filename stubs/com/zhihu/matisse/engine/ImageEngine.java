// Stand-in for Matisse's ImageEngine: the thumbnail loader of Matisse's own grid. The system picker
// used here draws its own, so by default it loads nothing.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /**
     * In Matisse this method has no default body and must be implemented.
     */
    default void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    }
}
