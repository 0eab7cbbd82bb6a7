// Stand-in for com.qiyukf.nimlib.notification.NotificationId of the customer-service (Qiyu) SDK, which no registry serves:
// the kinds of notification the SDK posts.
package com.qiyukf.nimlib.notification;

enum NotificationId {
    MESSAGE("nim_message");

    private final String id;

    NotificationId(String id) {
        this.id = id;
    }

    // the tag the notifications of this kind are posted under
    String getId() {
        return id;
    }
}
