// Stand-in for com.qiyukf.nimlib.sdk.msg.model.RecentContact of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.msg.model;

public interface RecentContact {
    int getUnreadCount();
}
