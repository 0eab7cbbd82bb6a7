// Stand-in for com.qiyukf.nimlib.r.e of the customer-service (Qiyu) SDK, which no registry serves:
// the server time helpers.
package com.qiyukf.nimlib.r;

import android.os.SystemClock;

import unnamed.ServerClock;

public final class e {
    // the server time less the time since boot; added to an elapsedRealtime it gives server time
    public static long b() {
        return ServerClock.now() - SystemClock.elapsedRealtime();
    }

    // asks for the server time; the server clock here is the local one
    public static void c() {
    }
}
