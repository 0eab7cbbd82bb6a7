// Stand-in for com.qiyukf.uikit.ImageLoaderHelper of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.uikit;

import android.widget.ImageView;
import com.bumptech.glide.Glide;

public final class ImageLoaderHelper {
    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadResizedImage(String url, ImageView imageView, int width, int height) {
        Glide.with(imageView).load(url).override(width, height).into(imageView);
    }
}
