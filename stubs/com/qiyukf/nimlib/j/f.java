// Stand-in for com.qiyukf.nimlib.j.f of the customer-service (Qiyu) SDK, which no registry serves:
// the base of the SDK service implementations.
package com.qiyukf.nimlib.j;

public class f {
    // the call being served on this thread; none here
    public static g b() {
        return null;
    }
}
