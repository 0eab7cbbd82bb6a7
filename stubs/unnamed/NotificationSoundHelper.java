// Stand-in for unnamed.NotificationSoundHelper of the customer-service (Qiyu) SDK, which no registry serves:
// the notification channels of the SDK.
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationSoundHelper {
    private static final String SILENT = "nim_silent";
    private static final String RING_VIBRATE = "nim_ring_vibrate";
    private static final String RING = "nim_ring";
    private static final String VIBRATE = "nim_vibrate";

    // one channel for each way a notification may sound
    public static void initChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel silent = new NotificationChannel(SILENT, "Messages (silent)", NotificationManager.IMPORTANCE_LOW);
        silent.setSound(null, null);
        silent.enableVibration(false);
        manager.createNotificationChannel(silent);
        manager.createNotificationChannel(new NotificationChannel(RING_VIBRATE, "Messages", NotificationManager.IMPORTANCE_HIGH));
        NotificationChannel ring = new NotificationChannel(RING, "Messages (ring)", NotificationManager.IMPORTANCE_HIGH);
        ring.enableVibration(false);
        manager.createNotificationChannel(ring);
        NotificationChannel vibrate = new NotificationChannel(VIBRATE, "Messages (vibrate)", NotificationManager.IMPORTANCE_HIGH);
        vibrate.setSound(null, null);
        manager.createNotificationChannel(vibrate);
    }

    // a channel the app chose; none here, so the caller picks one from the flags
    public static String getChannelId(Context context, boolean isLogin, boolean breathe, boolean ring, boolean vibrate) {
        return null;
    }

    public static String getSilentChannelId(Context context) {
        return SILENT;
    }

    public static String getRingVibrateChannelId(Context context) {
        return RING_VIBRATE;
    }

    public static String getRingChannelId(Context context) {
        return RING;
    }

    public static String getVibrateChannelId(Context context) {
        return VIBRATE;
    }
}
