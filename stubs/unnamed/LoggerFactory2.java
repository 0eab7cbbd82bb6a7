// Stand-in for unnamed.LoggerFactory2 of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import android.content.Context;

import java.io.File;
import com.qiyukf.nimlib.storage.type.LogType;

public final class LoggerFactory2 {
    private static final LoggerFactory2 INSTANCE = new LoggerFactory2();
    private String rootPath = System.getProperty("java.io.tmpdir");

    public static LoggerFactory2 getInstance() {
        return INSTANCE;
    }

    public String getPath(LogType type) {
        return rootPath + File.separator + type.getDir();
    }

    // StorageUtils' members: the root is the given folder, or the app's files folder
    public void setRootDir(Context context, String rootDir) {
        rootPath = rootDir != null ? rootDir : context.getFilesDir().getPath();
    }

    /** The path of an existing file of the type, or null. */
    public String getFilePath(String fileName, LogType type) {
        String path = buildPath(fileName, type);
        return new File(path).exists() ? path : null;
    }

    /** The path a file of the type is written to. */
    public String buildPath(String fileName, LogType type) {
        return getPath(type) + File.separator + fileName;
    }

    public boolean isAvailable() {
        File root = new File(rootPath);
        return root.isDirectory() || root.mkdirs();
    }

    public long getAvailableSpace() {
        return new File(rootPath).getUsableSpace();
    }

    public String getRootPath() {
        return rootPath;
    }
}
