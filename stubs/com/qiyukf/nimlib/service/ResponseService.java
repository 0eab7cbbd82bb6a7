// Stand-in for com.qiyukf.nimlib.service.ResponseService of the customer-service (Qiyu) SDK, which no registry serves:
// the service that wakes the UI process.
package com.qiyukf.nimlib.service;

import android.content.Context;

public final class ResponseService {
    // wakes the UI process by starting its service; one process here
    public static void a(Context context) {
    }
}
