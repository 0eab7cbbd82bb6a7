// Stand-in for com.qiyukf.nimlib.runtime.RuntimeEnv of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.runtime;

public final class RuntimeEnv {
    // 0 is the release server environment
    public static int getServerEnv() {
        return 0;
    }

    public static boolean isRelease() {
        return true;
    }
}
