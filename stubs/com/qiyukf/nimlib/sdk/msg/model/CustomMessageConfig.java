// Stand-in for com.qiyukf.nimlib.sdk.msg.model.CustomMessageConfig of the customer-service (Qiyu) SDK, which no registry serves:
// the per-message settings of a message.
package com.qiyukf.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    // whether the message counts towards its session's unread count
    public boolean enableUnreadCount = true;
}
