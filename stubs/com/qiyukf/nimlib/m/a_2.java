// Stand-in for com.qiyukf.nimlib.m.a_2 of the customer-service (Qiyu) SDK, which no registry serves:
// the statistics of messages sent.
package com.qiyukf.nimlib.m;

import com.qiyukf.nimlib.session.IMMessageImpl;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    // records the result of a message sent; no statistics are kept here
    public void a(IMMessageImpl message, int code) {
    }
}
