// Stand-in for com.qiyukf.nimlib.a of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib;

import unnamed.MessageNotifierCallback;

public final class a {
    private static String account;

    // the logged-in account
    public static String m() {
        return account;
    }

    // the app key
    public static String g() {
        return SdkGlobals.getOptions().appKey;
    }

    // whether message reports are switched on
    public static boolean x() {
        return false;
    }

    // where message reports go: no server here
    public static String y() {
        return null;
    }

    // logs out after the server kicks this client
    public static void v() {
        account = null;
    }

    public static boolean u() {
        return false;
    }

    public static boolean q() {
        return false;
    }

    public static boolean D() {
        return false;
    }

    // the notifier callback that names users
    public static MessageNotifierCallback C() {
        return SdkGlobals.getYsfNotifierCallback();
    }

    // whether the login's auth type is a dynamic token login (1)
    public static boolean a(int authType) {
        return authType == 1;
    }
}
