// Stand-in for com.qiyukf.nimlib.p.a of the customer-service (Qiyu) SDK, which no registry serves:
// the team message receipt store.
package com.qiyukf.nimlib.p;

import java.util.List;

import unnamed.MsgAckItem;

public class a {
    private static final a INSTANCE = new a();

    public static a c() {
        return INSTANCE;
    }

    // the read receipts of team messages; nothing stores them here
    public void e(List<MsgAckItem> items) {
    }
}
