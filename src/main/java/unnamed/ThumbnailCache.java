/*
 * Keeps a process-wide map from integer ids to thumbnail file URIs. It hands a URI back only while
 * its file still exists, and otherwise returns the caller's default.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;

public class ThumbnailCache {

    private static final Logger LOGGER = LoggerFactory.getLogger(ThumbnailCache.class);

    private static SparseArray<String> sThumbnailPaths = new SparseArray<>();

    public static String getThumbnail(int thumbnailId, String defaultPath) {

        if (sThumbnailPaths != null && sThumbnailPaths.indexOfKey(thumbnailId) >= 0) {
            try {
                String thumbFilePath = sThumbnailPaths.get(thumbnailId);
                if(TextUtils.isEmpty(thumbFilePath)){
                    return defaultPath;
                }
                String filePath = thumbFilePath.substring("file://".length());
                File thumbFile = new File(filePath);
                if (thumbFile.exists()) {
                    return thumbFilePath;
                }
            } catch (Exception e) {
                LOGGER.error("getThumbnailWithImageID is error thumbFilePath={}", sThumbnailPaths.get(thumbnailId), e);
            }

        }

        return defaultPath;
    }

    public static void putThumbnail(Integer thumbnailId, String thumbnailFile) {
        // A null id fails when it is unboxed, and an existing id is overwritten.
        sThumbnailPaths.put(thumbnailId, thumbnailFile);
    }

    public static void clear() {
        sThumbnailPaths.clear();
    }
}
