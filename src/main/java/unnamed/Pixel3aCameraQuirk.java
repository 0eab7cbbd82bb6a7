/*
 * Tells whether a camera is the back camera on one of two listed phone models, by matching the
 * device model name and the lens direction.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class Pixel3aCameraQuirk implements Api21Only {

    private static final List<String> PIXEL_3A_MODELS = Arrays.asList(
            "PIXEL 3A",
            "PIXEL 3A XL");

    public static boolean isPixel3aBackCamera(@NonNull androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat characteristics) {
        // Upper-casing with Locale.US makes the match case-insensitive, e.g. "Pixel 3a XL" becomes
        // "PIXEL 3A XL", but the whole name must equal a list entry.
        return PIXEL_3A_MODELS.contains(Build.MODEL.toUpperCase(Locale.US))
                && characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK;
    }

}
