// Stand-in for the image loader interface of the customer-service (Qiyu) SDK's media picker, which no registry
// serves: what the picker's album list calls.
package com.qiyukf.unicorn.mediaselect.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
