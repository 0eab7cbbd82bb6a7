/*
 * Deletes a file, or a folder tree by recursion.
 */
package unnamed;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static boolean delete(File file) {
        // listFiles returns null for a plain file. If a child fails to delete, the folder stays
        // non-empty and its own delete returns false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
