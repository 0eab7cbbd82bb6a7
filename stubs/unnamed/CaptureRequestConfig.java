// Stand-in for CameraX's camera2 request options builder, as CameraHdrPlusController names it
// (CameraX is not served): keeps the capture-request values set.
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;
import java.util.Map;

public final class CaptureRequestConfig {
    public static final class Builder {
        private final Map<CaptureRequest.Key<?>, Object> options = new HashMap<>();

        public <T> Builder setCaptureRequestOption(CaptureRequest.Key<T> key, T value) {
            options.put(key, value);
            return this;
        }
    }
}
