// Stand-in for com.qiyukf.nimlib.f.b of the customer-service (Qiyu) SDK, which no registry serves:
// the settings the server grants this client.
package com.qiyukf.nimlib.f;

public class b {
    private static final b INSTANCE = new b();

    public static b f() {
        return INSTANCE;
    }

    // whether the server granted this client leave to restart itself; it does not here
    public boolean b() {
        return false;
    }
}
