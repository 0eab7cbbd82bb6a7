// Stand-in for the SDK's storage path helper (not served) that ProcessFileLock asks for its lock
// file: a file in the temporary directory (the app's cache dir on Android).
package unnamed;

import java.io.File;

public final class StoragePaths {
    private StoragePaths() {
    }

    public static String getLockFilePath() {
        return new File(System.getProperty("java.io.tmpdir"), "process.lock").getPath();
    }
}
