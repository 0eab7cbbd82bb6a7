// Stand-in for CameraX's per-camera quirk lookup, as AspectRatioResolver names it (CameraX is not
// served): with no camera on the device no camera has quirks.
package unnamed;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import java.util.Collections;

public final class CameraQuirkRegistry {
    public static CameraInfoProvider get(String cameraId, CameraCharacteristicsCompat characteristics) {
        return new CameraInfoProvider(Collections.<CameraCaptureCallback>emptyList());
    }
}
