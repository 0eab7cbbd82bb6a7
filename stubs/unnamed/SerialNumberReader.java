// Stand-in for the SDK's device serial reader (not served): the serial the system reports
// (Build.SERIAL, "unknown" where the app may not read it).
package unnamed;

import android.content.Context;
import android.os.Build;

public class SerialNumberReader {
    private static final SerialNumberReader INSTANCE = new SerialNumberReader();

    public static SerialNumberReader getInstance(Context context) {
        return INSTANCE;
    }

    public String read() {
        return Build.SERIAL;
    }
}
