package unnamed;

import androidx.annotation.NonNull;
import android.hardware.camera2.CameraCharacteristics;

/**
 * Checks the hardware level reported by a camera.
 */
@androidx.annotation.RequiresApi(21)
public class Camera2HardwareLevelChecker implements CameraCaptureCallback {

    /**
     * Determines whether the camera reports the legacy hardware level.
     *
     * @param cameraCharacteristics The characteristics of the camera.
     * @return {@code true} if the reported hardware level is legacy, otherwise
     * {@code false}.
     */
    public static boolean isFullHardwareLevel(@NonNull androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat cameraCharacteristics) {
        // A camera that does not report this key yields null, which gives false here instead of an
        // unboxing exception.
        Integer hardwareLevel = cameraCharacteristics.get(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return hardwareLevel != null
                && hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
