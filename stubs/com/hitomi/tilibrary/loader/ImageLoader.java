// Stand-in for Transferee's ImageLoader: fetches and caches the full-size images the viewer shows.
package com.hitomi.tilibrary.loader;

import java.io.File;

public interface ImageLoader {
    void loadSource(String url, LoadCallback callback);

    File getCache(String url);

    File getCacheDir();

    void clearCache();

    interface LoadCallback {
        void onStart();

        /** status 1 with the file on success, 0 with null on failure. */
        void onDelivered(int status, File source);
    }
}
