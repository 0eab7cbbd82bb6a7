/*
 * Callback receiving a File, a sequence number with a size, and a status string with a map.
 */
package unnamed;

import java.io.File;
import java.util.Map;

public interface FileSearchCallback {

    void onSuccess(File file);

    void onFindFile(int seq, long size);

    void onStatusChange(String cafMd5, Map<String, String> urlReqBody);
}
