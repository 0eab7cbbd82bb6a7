package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Resolves the corrected aspect ratio from the quirk of the device model and the quirk of the
 * specific camera.
 */
@RequiresApi(21)
public class AspectRatioResolver {
    public static final int RATIO_ORIGINAL = 0;
    public static final int RATIO_4_3 = 1;
    public static final int RATIO_16_9 = 2;
    public static final int RATIO_1_1 = 3;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface AspectRatioValue {
    }
    /**
     * Returns one of the RATIO_ constants. A device model quirk wins over a camera quirk; with
     * neither, RATIO_1_1 is returned.
     */
    public int get(
                              @NonNull String cameraId,
                              @NonNull CameraCharacteristicsCompat cameraCharacteristics) {

        // Check the quirk of the device model.
        AspectRatioDeviceQuirk aspectRatioResQuirk = ViewModelStoreProvider.get(AspectRatioDeviceQuirk.class);
        if (aspectRatioResQuirk != null) {
            return aspectRatioResQuirk.getCorrectedAspectRatio();
        }

        // Check the quirk of the specific camera.
        AspectRatioCameraQuirk cameraResQuirk =
                CameraQuirkRegistry.get(cameraId, cameraCharacteristics).get(AspectRatioCameraQuirk.class);
        if (cameraResQuirk != null) {
            return cameraResQuirk.getCorrectedAspectRatio();
        }

        return RATIO_1_1;
    }
}
