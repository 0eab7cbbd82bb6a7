// Stand-in for Glide's WebP integration WebpDrawable: an animated-WebP drawable. No decoder is registered
// here (Android decodes still WebP itself), so none is ever made.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class WebpDrawable extends Drawable {
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
