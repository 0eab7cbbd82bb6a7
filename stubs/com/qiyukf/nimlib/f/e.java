// Stand-in for com.qiyukf.nimlib.f.e of the customer-service (Qiyu) SDK, which no registry serves:
// the server environment the SDK uses.
package com.qiyukf.nimlib.f;

public final class e {
    // whether the SDK talks to a test server; never here
    public static boolean a() {
        return false;
    }

    public static boolean c() {
        return false;
    }
}
