/*
 * Tells whether a camera faces front on a device whose brand is Samsung, ignoring case.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

/**
 * Matches the front-facing camera on Samsung devices.
 */
@RequiresApi(21)
public class SamsungFrontCameraQuirk implements CameraCaptureCallback {

  public static boolean isSamsungFrontCamera(@NonNull CameraCharacteristicsCompat cameraCharacteristics) {
    // The brand is checked first, so the characteristic is read only on Samsung devices; get
    // returns a boxed value that unboxes for ==, throwing NullPointerException when LENS_FACING is
    // absent.
    return Build.BRAND.equalsIgnoreCase("SAMSUNG")
        && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_FRONT;
  }
}
