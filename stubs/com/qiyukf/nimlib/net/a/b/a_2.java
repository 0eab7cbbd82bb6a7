// Stand-in for com.qiyukf.nimlib.net.a.b.a_2 of the customer-service (Qiyu) SDK, which no registry serves:
// the file uploader of the SDK.
package com.qiyukf.nimlib.net.a.b;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    // whether the uploader was started; it is not here
    public static boolean e() {
        return false;
    }

    // cancels the uploads running
    public void b() {
    }

    // an upload waiting for its account
    public static class c {
    }
}
