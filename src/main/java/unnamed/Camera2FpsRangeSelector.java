/*
 * Chooses a target frame-rate range for a camera2 device once, in the constructor, from the ranges
 * the device advertises for auto-exposure. The result is exposed through getRange(), which returns
 * null when nothing fits. Each advertised range is first normalized to frames per second. Only
 * ranges topping out at 30 are kept, and the one reaching lowest is preferred. isLegacyDevice is a
 * separate static check of the hardware level.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

@RequiresApi(21)
public class Camera2FpsRangeSelector implements CameraCaptureCallback {
    @Nullable
    private final Range<Integer> fpsRange;

    public Camera2FpsRangeSelector(@NonNull CameraCharacteristicsCompat cameraCharacteristicsCompat) {
        fpsRange = pickSuitableFpsRange(cameraCharacteristicsCompat
                .get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES));
    }

    @Nullable
    public Range<Integer> getRange() {
        return fpsRange;
    }

    public static boolean isLegacyDevice(@NonNull CameraCharacteristicsCompat c) {
        Integer info = c.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A missing hardware-level entry counts as not legacy.
        return info != null && info == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }

    // Some devices report fps ranges scaled by 1000; bring them back to frames per second.
    @NonNull
    private Range<Integer> getCorrectedFpsRange(@NonNull Range<Integer> fpsRange) {
        int upper = fpsRange.getUpper();
        int lower = fpsRange.getLower();
        // Each bound is scaled on its own, so [15000, 30000] becomes [15, 30] and a mixed [15,
        // 30000] also becomes [15, 30]; values below 1000 pass through unchanged.
        if (fpsRange.getUpper() >= 1000) {
            upper = fpsRange.getUpper() / 1000;
        }
        if (fpsRange.getLower() >= 1000) {
            lower = fpsRange.getLower() / 1000;
        }
        return new Range<>(lower, upper);
    }

    @Nullable
    private Range<Integer> pickSuitableFpsRange(@Nullable Range<Integer>[] availableFpsRanges) {
        // A null or empty list yields null, the same result as when no range ends at 30.
        if (availableFpsRanges == null || availableFpsRanges.length == 0) {
            return null;
        }
        Range<Integer> selectedFpsRange = null;
        for (Range<Integer> range : availableFpsRanges) {
            Range<Integer> curFpsRange = getCorrectedFpsRange(range);
                // Keeps only ranges whose corrected upper bound is 30, and among them the one with
                // the lowest lower bound; [15,30], [30,30], [7,30] picks [7,30]. The strict <
                // keeps the first of equal candidates.
                if (curFpsRange.getUpper() == 30) {
                    if (selectedFpsRange == null ||
                            curFpsRange.getLower() < selectedFpsRange.getLower()) {
                        selectedFpsRange = curFpsRange;
                    }
                }
        }
        return selectedFpsRange;
    }

}
