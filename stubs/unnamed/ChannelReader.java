// Stands in for the channel SDK's reader (not served), which reads the distribution channel written into the APK:
// this build carries none.
package unnamed;

import android.content.Context;

public final class ChannelReader {
    private ChannelReader() {
    }

    public static String readChannel(Context context) {
        return null;
    }

    public static String readLegacyChannel(Context context) {
        return null;
    }
}
