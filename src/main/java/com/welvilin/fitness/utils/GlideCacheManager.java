/*
 * Loads images through Glide as downloaded files and reports them via the ImageLoader callbacks.
 * loadSource records each callback by URL, then starts a preload. Its listener delivers status 1
 * with the file, or 0 with null, and then removes the entry. getCache and getCacheDir look in a
 * "TransGlide" folder under the app's internal cache, naming files by the URL's last path segment.
 * Each with call makes a new instance with its own callback map.
 */
package com.welvilin.fitness.utils;

import androidx.annotation.Nullable;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.FileUtil;
import com.hitomi.tilibrary.loader.ImageLoader;
import com.hitomi.tilibrary.loader.ImageLoader.LoadCallback;

public class GlideCacheManager implements ImageLoader {
    private Context context;

    private static final String cacheDirName = "TransGlide";

    /**
     * Keyed by URL, so a second load of the same URL before the first finishes replaces the
     * earlier callback.
     */
    private Map<String, LoadCallback> callbacks;

    private GlideCacheManager(Context context) {
        this.context = context;
        callbacks = new HashMap<>();
    }


    public static GlideCacheManager with(Context context) {
        return new GlideCacheManager(context);
    }

    @Override
    public void clearCache() {
        // Glide clears memory on the calling thread, while clearing disk must not run on the main
        // thread. The disk clear and the deletion of the TransGlide folder therefore run on a new
        // thread.
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
                FileUtil.delete(getCacheDir());
            }
        }).start();
    }

    @Override
    public File getCache(String url) {
        File file = new File(getCacheDir(), getFileName(url));
        return file.exists() ? file : null;
    }

    @Override
    public File getCacheDir() {
        File cacheDir = new File(context.getCacheDir(), cacheDirName);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    @Override
    public void loadSource(final String url, final LoadCallback callback) {
        callbacks.put(url, callback);
        // A null callback is still stored, but nothing is notified.
        if (callback != null) {
            callback.onStart();
        }
        Glide.with(context)
                .download(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target,
                            boolean isFirstResource) {
                        LoadCallback callback = callbacks.get(url);
                        if (callback != null) {
                            callback.onDelivered(0, null);
                        }
                        callbacks.remove(url);
                        // Returning false lets Glide carry on with its own handling of the result.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource,
                            boolean isFirstResource) {
                        if (callback != null) {
                            callback.onDelivered(1, resource);
                        }
                        callbacks.remove(url);
                        return false;
                    }
                }).preload();
    }

    /**
     * Splitting on "/" turns "a/b/" into "b", because trailing empty strings are dropped; a string
     * with no slash is returned whole.
     */
    private String getFileName(String path) {
        String[] split = path.split("/");
        return split[split.length - 1];
    }
}
