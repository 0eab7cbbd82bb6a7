// Stand-in for com.qiyukf.unicorn.api.ImageLoaderListener of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.api;

import androidx.annotation.NonNull;
import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(@NonNull Bitmap bitmap);

    void onLoadFailed(Throwable throwable);
}
