// Stand-in for the customer-service (Qiyu) SDK's system message notice (obfuscated name; not served)
// that InteractPluginUtils triggers; there is nothing to notify here.
package com.qiyukf.nimlib.l;

public final class c {
    private c() {
    }

    public static void a() {
    }

    // the system message that tells of a revoke; none is kept here
    public static void a(com.qiyukf.nimlib.sdk.msg.model.RevokeMsgNotification notification) {
    }
}
