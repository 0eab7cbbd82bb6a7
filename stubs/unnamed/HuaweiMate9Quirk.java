// Stand-in for the CameraX device quirk that SupportedSizeFilter looks up (CameraX is not served;
// its copy named it DeviceInfo, a name another class holds): repeating streams on the Huawei Mate 9
// need a minimum size.
package unnamed;

import android.os.Build;

public class HuaweiMate9Quirk implements CameraCaptureCallback {
    public static boolean isHuaweiMate9() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && "MHA-L29".equalsIgnoreCase(Build.MODEL);
    }
}
