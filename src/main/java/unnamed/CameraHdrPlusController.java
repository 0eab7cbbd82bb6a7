/*
 * Sets the zero-shutter-lag capture option on a session config builder from a lens-facing value,
 * but only while an HdrPlusFeature is registered.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CameraHdrPlusController {

    @SuppressLint("NewApi")
    public void toggleHDRPlus(int lensFacing, @NonNull CaptureRequestConfig.Builder sessionConfigBuilder) {
        HdrPlusFeature sCamera2HdrPlusQuirk = (HdrPlusFeature) ViewModelStoreProvider.get(HdrPlusFeature.class);
        // Without a registered HdrPlusFeature the builder is left untouched.
        if (sCamera2HdrPlusQuirk == null) {
            return;
        }
        // Lens value 0 turns ZSL on and 1 turns it off; any other value leaves the option unset.
        switch (lensFacing) {
            case 0:
                sessionConfigBuilder.setCaptureRequestOption(
                        CaptureRequest.CONTROL_ENABLE_ZSL, true);
                break;
            case 1:
                sessionConfigBuilder.setCaptureRequestOption(
                        CaptureRequest.CONTROL_ENABLE_ZSL, false);
                break;
        }
    }
}
