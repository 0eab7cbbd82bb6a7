/*
 * Reports whether the device runs API level 23 (Marshmallow) or lower.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class ApiLevelGate implements CameraCaptureCallback {
  public static boolean isAtMostMarshmallow() {
    return Build.VERSION.SDK_INT <= Build.VERSION_CODES.M;
  }
}
