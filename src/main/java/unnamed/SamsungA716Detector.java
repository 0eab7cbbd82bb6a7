package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Locale;

@RequiresApi(21)
public class SamsungA716Detector implements CameraCaptureCallback {
   // True for Samsung devices whose model starts with SM-A716
   public static boolean isSamsungA716() {
      // Upper-casing with Locale.US makes the match case-insensitive regardless of the device
      // locale.
      return "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US)) && Build.MODEL.toUpperCase(Locale.US).startsWith("SM-A716");
   }
}
