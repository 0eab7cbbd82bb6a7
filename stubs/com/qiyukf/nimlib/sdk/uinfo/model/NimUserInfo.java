// Stand-in for com.qiyukf.nimlib.sdk.uinfo.model.NimUserInfo of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
}
