/*
 * Fixes the aspect ratio once, from the display metrics at construction, so a later display change
 * is not picked up; both options methods build with that one ratio.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

/**
 * Scanning camera config whose preview and analysis frames take the screen's aspect ratio,
 * 4:3 or 16:9, whichever is nearer.
 */
public class PreviewCameraConfig extends ScanCameraConfig {
    private final int aspectRatio;

    public PreviewCameraConfig(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Longer side over shorter side, so orientation does not matter; 1080 by 2340 gives about
        // 2.17.
        float ratio = (float) Math.max(metrics.widthPixels, metrics.heightPixels) / Math.min(metrics.widthPixels, metrics.heightPixels);
        // 2.17 is 0.39 from 16:9 and 0.83 from 4:3, so 16:9 is chosen; a tie, at about 1.56, goes
        // to 4:3.
        aspectRatio = Math.abs(ratio - 4f / 3f) <= Math.abs(ratio - 16f / 9f) ? AspectRatio.RATIO_4_3 : AspectRatio.RATIO_16_9;
    }

    @Override
    public Preview options(Preview.Builder builder) {
        return builder.setTargetAspectRatio(aspectRatio).build();
    }

    @Override
    public ImageAnalysis options(ImageAnalysis.Builder builder) {
        return builder.setTargetAspectRatio(aspectRatio).build();
    }
}
