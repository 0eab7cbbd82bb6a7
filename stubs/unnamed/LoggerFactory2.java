// Stand-in for unnamed.LoggerFactory2 of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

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
}
