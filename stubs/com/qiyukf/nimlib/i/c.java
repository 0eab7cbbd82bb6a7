// Stand-in for com.qiyukf.nimlib.i.c of the customer-service (Qiyu) SDK, which no registry serves:
// a friend record, read from its property map.
package com.qiyukf.nimlib.i;

import com.qiyukf.nimlib.sdk.friend.model.Friend;

import unnamed.SparseValueMap;

public class c implements Friend {
    // tags 4 account, 5 relation flag (0 when no longer a friend)
    private final SparseValueMap map;

    private c(SparseValueMap map) {
        this.map = map;
    }

    public static c a(SparseValueMap map) {
        return new c(map);
    }

    @Override
    public String getAccount() {
        return map.getString(4);
    }

    public Integer c() {
        return map.getInt(5);
    }
}
