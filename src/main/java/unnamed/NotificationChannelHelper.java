package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import static com.google.android.exoplayer2.util.Assertions.checkNotNull;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Utility methods for creating and setting notifications.
 */
@SuppressLint("InlinedApi")
public final class NotificationChannelHelper {

  /**
   * Notification importance level. One of {@code NotificationManager.IMPORTANCE_} or {@link
   * #UNSET_IMPORTANCE}.
   */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  public @interface ImportanceLevel {}

  /** A default value signifying that the importance has not been set. */
  public static final int UNSET_IMPORTANCE = -1000;
  /** No importance; shows nowhere. */
  public static final int IMPORTANCE_NONE = 0;
  /** Min importance; shows everywhere, but is not intrusive. */
  public static final int IMPORTANCE_MIN = 1;
  /** Low importance; shows everywhere, but is not intrusive. */
  public static final int IMPORTANCE_LOW = 2;
  /** Default importance; shows everywhere, makes noise, but does not visually intrude. */
  public static final int IMPORTANCE_DEFAULT = 3;
  /** High importance; shows everywhere, makes noise and peeks. */
  public static final int IMPORTANCE_HIGH = 4;

  /**
   * Holds only static methods; it cannot be instantiated.
   */
  private NotificationChannelHelper() {}

  /**
   * Creates a notification channel that notifications can be posted to.
   *
   * @param context A {@link Context}.
   * @param channelId The id of the created channel.
   * @param channelNameResourceId The resource identifier of a string to be used as the channel
   *     name.
   * @param importance The importance of the channel. One of {@code
   *     NotificationManager.IMPORTANCE_}.
   */
  @Deprecated
  public static void createNotificationChannel(
    Context context, String channelId, @StringRes int channelNameResourceId, int importance) {
    // A description id of 0 means the channel gets no description.
    createNotificationChannel(
      context, channelId, channelNameResourceId, /* channelDescriptionResourceId= */ 0, importance);
  }

  /**
   * Creates a notification channel that notifications can be posted to.
   *
   * @param context A {@link Context}.
   * @param channelId The id of the created channel.
   * @param channelNameResourceId The resource identifier of a string to be used as the channel
   *     name.
   * @param channelDescriptionResourceId The resource identifier of a string to be used as the
   *     channel description.
   * @param importance The importance of the channel. One of {@code
   *     NotificationManager.IMPORTANCE_}.
   */
  public static void createNotificationChannel(
    Context context,
    String channelId,
    @StringRes int channelNameResourceId,
    @StringRes int channelDescriptionResourceId,
    int importance) {
    // When Util.SDK_INT is below 26, nothing is done. NotificationChannel exists only from API level 26.
    if (com.google.android.exoplayer2.util.Util.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager =
        checkNotNull((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

      NotificationChannel channel =
        new NotificationChannel(
          channelId, context.getString(channelNameResourceId), importance);
      // 0 is never a valid resource id, so it marks no description.
      if (channelDescriptionResourceId != 0) {
        channel.setDescription(context.getString(channelDescriptionResourceId));
      }
      // Creating a channel with an id that already exists does not make a second channel.
      notificationManager.createNotificationChannel(channel);
    }
  }

  /**
   * Sets a notification to be associated with a specified notification identifier.
   *
   * @param context A {@link Context}.
   * @param notificationId The specified notification id.
   * @param notification The {@link Notification} to be set.
   */
  public static void setNotification(
    Context context, int notificationId, @Nullable Notification notification) {
    NotificationManager notificationManager =
      checkNotNull((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    // A null notification cancels whatever is shown under notificationId.
    if (notification != null) {
      // Posting again with the same id replaces the earlier notification.
      notificationManager.notify(notificationId, notification);
    } else {
      notificationManager.cancel(notificationId);
    }
  }
}
