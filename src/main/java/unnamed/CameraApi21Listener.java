/*
 * Adds no methods to CameraCaptureCallback; usable from API level 21.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface CameraApi21Listener extends CameraCaptureCallback {
}
