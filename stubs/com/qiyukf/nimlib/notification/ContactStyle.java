// Stand-in for com.qiyukf.nimlib.notification.ContactStyle of the customer-service (Qiyu) SDK, which no registry serves:
// one notification per session.
package com.qiyukf.nimlib.notification;

import android.content.Context;

import com.qiyukf.nimlib.session.IMMessageImpl;

final class ContactStyle extends NotificationStyle {
    ContactStyle(Context context) {
        super(context);
    }

    @Override
    int getNotificationId(IMMessageImpl message) {
        return message.getSessionId() == null ? 0 : message.getSessionId().hashCode();
    }
}
