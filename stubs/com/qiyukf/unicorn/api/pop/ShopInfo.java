// Stand-in for com.qiyukf.unicorn.api.pop.ShopInfo of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.api.pop;

import com.qiyukf.nimlib.sdk.uinfo.model.UserInfo;

public interface ShopInfo extends UserInfo {
    String getAvatar();

    String getAccount();

    String getName();
}
