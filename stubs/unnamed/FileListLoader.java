// Stand-in for unnamed.FileListLoader of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public final class FileListLoader {
    public static List<File> getFileList(String path, FileFilter filter, boolean recursive, long sizeLimit) {
        List<File> result = new ArrayList<>();
        File[] files = new File(path).listFiles(filter);
        if (files == null) {
            return result;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (recursive) {
                    result.addAll(getFileList(file.getAbsolutePath(), filter, true, sizeLimit));
                } else {
                    result.add(file);
                }
            } else if (sizeLimit <= 0 || file.length() <= sizeLimit) {
                result.add(file);
            }
        }
        return result;
    }
}
