/*
 * Reports support unconditionally; @RequiresApi limits use to API 21 and above.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class Sdk21Supported implements CameraCaptureCallback {
    public static boolean isSupported() {
        return true;
    }
}
