// Stand-in for com.qiyukf.nimlib.service.NimService of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NimService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
