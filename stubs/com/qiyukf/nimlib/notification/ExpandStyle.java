// Stand-in for com.qiyukf.nimlib.notification.ExpandStyle of the customer-service (Qiyu) SDK, which no registry serves:
// one notification per message.
package com.qiyukf.nimlib.notification;

import android.content.Context;

import com.qiyukf.nimlib.session.IMMessageImpl;

final class ExpandStyle extends NotificationStyle {
    ExpandStyle(Context context) {
        super(context);
    }

    @Override
    int getNotificationId(IMMessageImpl message) {
        return message.getUuid() == null ? 0 : message.getUuid().hashCode();
    }
}
