// Stand-in for com.qiyukf.unicorn.a of the customer-service (Qiyu) SDK, which no registry serves (obfuscated name; no full name stands
// for it in this project): b() is the integrator's own rating handler, none in this build.
package com.qiyukf.unicorn;

public final class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    public Object b() {
        return null;
    }
}
