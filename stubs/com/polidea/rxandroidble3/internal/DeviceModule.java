// Stand-in for RxAndroidBle 3 (not served): the device module, here only the timeout of a
// disconnection.
package com.polidea.rxandroidble3.internal;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;

import unnamed.ConnectionConfig;

public final class DeviceModule {
    private static final long DISCONNECT_TIMEOUT_SECONDS = 10;

    private DeviceModule() {
    }

    public static ConnectionConfig providesDisconnectTimeoutConf(Scheduler timeoutScheduler) {
        return new ConnectionConfig(DISCONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS, timeoutScheduler);
    }
}
