// Stand-in for com.qiyukf.nimlib.notification.compat.builder.NotificationBuilder of the customer-service (Qiyu) SDK, which no registry serves:
// the notification builder of the SDK, on the platform Notification.Builder.
package com.qiyukf.nimlib.notification.compat.builder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationBuilder {
    // Fields set here directly are copied onto the notification built.
    public final Notification notification = new Notification();
    public Bitmap largeIcon;
    private final Notification.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public NotificationBuilder setContentIntent(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    public NotificationBuilder setTicker(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    public NotificationBuilder setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public NotificationBuilder setColor(int color) {
        builder.setColor(color);
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        builder.setWhen(notification.when).setLargeIcon(largeIcon);
        Notification built = builder.build();
        built.flags |= notification.flags;
        built.defaults = notification.defaults;
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        built.ledARGB = notification.ledARGB;
        built.ledOnMS = notification.ledOnMS;
        built.ledOffMS = notification.ledOffMS;
        return built;
    }
}
