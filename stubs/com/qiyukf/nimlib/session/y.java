// Stand-in for com.qiyukf.nimlib.session.y of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.model.StickTopSessionInfo;
import unnamed.SparseValueMap;

public class y implements StickTopSessionInfo {
    private final SparseValueMap properties;

    public y(SparseValueMap properties) {
        this.properties = properties;
    }
}
