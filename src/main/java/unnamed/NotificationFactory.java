/*
 * Supplies a built Notification and a Notification.Builder to callers.
 */
package unnamed;

import android.app.Notification;

public interface NotificationFactory {
  Notification build();

  Notification.Builder getBuilder();
}
