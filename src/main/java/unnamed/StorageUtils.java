/*
 * Static shortcuts over the LoggerFactory2 singleton for the log storage root, the per-type file
 * paths and a free-space check.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.qiyukf.nimlib.storage.type.LogType;

import java.io.File;

public final class StorageUtils {
    public static void setRootDir(Context context, String rootDir) {
        LoggerFactory2.getInstance().setRootDir(context, rootDir);
    }

    public static String getFilePath(String fileName, LogType logType) {
        return LoggerFactory2.getInstance().getFilePath(fileName, logType);
    }

    /**
     * Unlike getFilePath, this goes through resolveAndCreateParent, just as resolvePath does.
     */
    public static String getPathWithParent(String fileName, LogType logType) {
        return resolveAndCreateParent(fileName, logType);
    }

    /**
     * An empty or null path from buildPath gives null; otherwise any missing parent directories
     * are created before the path is returned.
     */
    private static String resolveAndCreateParent(String fileName, LogType logType) {
        String filePath = LoggerFactory2.getInstance().buildPath(fileName, logType);
        if (TextUtils.isEmpty(filePath)) {
            return null;
        } else {
            File parentDir = (new File(filePath)).getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }
            return filePath;
        }
    }

    public static String resolvePath(String fileName, LogType logType) {
        return resolveAndCreateParent(fileName, logType);
    }

    public static boolean hasEnoughSpace(LogType logType) {
        // Storage reported as unavailable counts as not enough space. Otherwise the available
        // space must be at least the log type's minimum.
        if (!LoggerFactory2.getInstance().isAvailable()) {
            return false;
        } else {
            return LoggerFactory2.getInstance().getAvailableSpace() >= logType.getMinSpace();
        }
    }

    public static String getRootPath() {
        return LoggerFactory2.getInstance().getRootPath();
    }
}
