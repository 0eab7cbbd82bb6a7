// Stand-in for com.qiyukf.nimlib.notification.FoldAllStyle of the customer-service (Qiyu) SDK, which no registry serves:
// one notification for all messages.
package com.qiyukf.nimlib.notification;

import android.content.Context;

import com.qiyukf.nimlib.session.IMMessageImpl;

final class FoldAllStyle extends NotificationStyle {
    FoldAllStyle(Context context) {
        super(context);
    }

    @Override
    int getNotificationId(IMMessageImpl message) {
        return 0;
    }
}
