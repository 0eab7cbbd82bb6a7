// Stand-in for com.qiyukf.nimlib.service.ResponseReceiver of the customer-service (Qiyu) SDK, which no registry serves:
// the receiver that wakes the UI process.
package com.qiyukf.nimlib.service;

import android.content.Context;

public final class ResponseReceiver {
    // wakes the UI process by a broadcast; one process here
    public static void a(Context context) {
    }
}
