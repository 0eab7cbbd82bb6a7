// Stand-in for com.qiyukf.nimlib.log.NimLogSwitch of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.log;

public final class NimLogSwitch {
    private static boolean enable;

    public static boolean isEnable() {
        return enable;
    }

    public static void setEnable(boolean enable) {
        NimLogSwitch.enable = enable;
    }
}
