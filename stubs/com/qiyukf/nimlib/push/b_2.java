// Stand-in for com.qiyukf.nimlib.push.b_2 of the customer-service (Qiyu) SDK, which no registry serves:
// the push link of the SDK.
package com.qiyukf.nimlib.push;

import unnamed.BasePacket;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 i() {
        return INSTANCE;
    }

    // No server can be had: the packet goes nowhere.
    public void a(BasePacket packet) {
    }

    // the state another process of the SDK syncs; one process here
    public void a(int first, int second, int third, int fourth) {
    }
}
