// Stand-in for com.qiyukf.nimlib.notification.NotificationStyle of the customer-service (Qiyu) SDK, which no registry serves:
// the way message notifications are grouped.
package com.qiyukf.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.nimlib.session.IMMessageImpl;

import java.util.Map;

import unnamed.SessionAckHolder;

abstract class NotificationStyle {
    protected final Context context;

    NotificationStyle(Context context) {
        this.context = context;
    }

    // which slot the message's notification takes
    abstract int getNotificationId(IMMessageImpl message);

    String buildTitle(IMMessageImpl message, int unreadCount, Map<String, IMMessageImpl> cache, String title, boolean appNameOnly) {
        return appNameOnly ? context.getString(context.getApplicationInfo().labelRes) : title;
    }

    CharSequence buildContent(IMMessageImpl message, String nick, Map<String, IMMessageImpl> cache, boolean hideContent) {
        return hideContent ? "" : nick + ": " + message.getContent();
    }

    // opens the app as its launcher does
    PendingIntent buildPendingIntent(Map<String, IMMessageImpl> cache) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent == null ? null : PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    void decorate(Notification notification, int unreadCount) {
    }

    // an ack of the sessions read takes their notifications away; this removes all of them
    void handleAck(NotificationManager manager, SessionAckHolder holder) {
        manager.cancelAll();
    }
}
