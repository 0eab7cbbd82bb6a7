/*
 * Marker extending CameraCaptureCallback, limited by RequiresApi to API level 21 and up.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface Api21Only extends CameraCaptureCallback {
}
