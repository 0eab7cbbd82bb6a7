package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class AeModeCorrector {
    public int getCorrectedAeMode(int capturedAe) {

        AeModeFeature feature = ViewModelStoreProvider.get(AeModeFeature.class);
        // When the feature is present, auto-flash is replaced by plain auto-exposure
        if (feature != null && capturedAe == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH) {
            return CaptureRequest.CONTROL_AE_MODE_ON;
        }

        return capturedAe;
    }
}
