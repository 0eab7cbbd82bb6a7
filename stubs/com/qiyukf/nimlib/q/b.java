// Stand-in for com.qiyukf.nimlib.q.b of the customer-service (Qiyu) SDK, which no registry serves:
// a relation record (an account with its relation settings).
package com.qiyukf.nimlib.q;

import java.io.Serializable;

import unnamed.SparseValueMap;

public class b implements Serializable {
    // tag 0 is the account
    private final String account;

    private b(String account) {
        this.account = account;
    }

    public static b a(SparseValueMap map) {
        return new b(map.getString(0));
    }

    public String getAccount() {
        return account;
    }
}
