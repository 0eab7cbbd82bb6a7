// Stand-in for com.qiyukf.nimlib.net.a.a.b of the customer-service (Qiyu) SDK, which no registry serves:
// the file downloader of the SDK.
package com.qiyukf.nimlib.net.a.a;

public class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    // cancels the downloads running; none run here
    public void b() {
    }
}
