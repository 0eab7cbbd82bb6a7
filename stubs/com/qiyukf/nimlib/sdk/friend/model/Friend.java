// Stand-in for com.qiyukf.nimlib.sdk.friend.model.Friend of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.friend.model;

public interface Friend {
    String getAccount();
}
