/*
 * Lazily builds one process-wide ExoPlayer SimpleCache in an "exoplayer" folder under the app's
 * external cache directory. Later calls return the same instance, whatever Context they pass.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class CacheProvider {
    private static SimpleCache cache;

    public static SimpleCache getInstance(Context context) {
        if (cache == null) {
            // The evictor limit is 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in an
            // int.
            cache = new SimpleCache(new File(context.getExternalCacheDir().getAbsolutePath(), "/exoplayer"), new LeastRecentlyUsedCacheEvictor(500 * 1024 * 1024),
                    new StandaloneDatabaseProvider(context));
        }
        return cache;
    }
}
