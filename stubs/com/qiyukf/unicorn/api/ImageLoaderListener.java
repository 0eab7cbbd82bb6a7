// Stand-in for com.qiyukf.unicorn.api.ImageLoaderListener of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;
import unnamed.NonNull;

public interface ImageLoaderListener {
    void onLoadComplete(@NonNull Bitmap bitmap);

    void onLoadFailed(Throwable throwable);
}
