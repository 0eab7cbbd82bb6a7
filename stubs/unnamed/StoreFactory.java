// Stand-in for CameraX's DeviceQuirksLoader, as ViewModelStoreProvider names it (CameraX is not
// served): the device-wide quirks of the copies that apply to this device.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StoreFactory {
    public static List<CameraCaptureCallback> create() {
        List<CameraCaptureCallback> quirks = new ArrayList<>();
        if (Sdk21Supported.isSupported()) {
            quirks.add(new Sdk21Supported());
        }
        if (SamsungA716Detector.isSamsungA716()) {
            quirks.add(new SamsungA716Detector());
        }
        if (HuaweiMate9Quirk.isHuaweiMate9()) {
            quirks.add(new HuaweiMate9Quirk());
        }
        return quirks;
    }
}
