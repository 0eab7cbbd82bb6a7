// Stand-in for com.qiyukf.nimlib.sdk.msg.model.MessageQueryFilter of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.msg.model;

public interface MessageQueryFilter {
    boolean shouldIgnore(IMMessage message);
}
