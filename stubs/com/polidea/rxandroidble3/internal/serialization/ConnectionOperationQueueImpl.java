// Stand-in for RxAndroidBle 3 (not served): the queue of one connection's operations; the copies
// only build it, so it keeps what it is built from.
package com.polidea.rxandroidble3.internal.serialization;

import java.util.concurrent.ExecutorService;

import io.reactivex.rxjava3.core.Scheduler;

import unnamed.BleObservableSource;

public class ConnectionOperationQueueImpl {
    private final String deviceMacAddress;
    private final BleObservableSource disconnectionRouterOutput;
    private final ExecutorService executorService;
    private final Scheduler callbackScheduler;

    public ConnectionOperationQueueImpl(String deviceMacAddress, BleObservableSource disconnectionRouterOutput,
                                        ExecutorService executorService, Scheduler callbackScheduler) {
        this.deviceMacAddress = deviceMacAddress;
        this.disconnectionRouterOutput = disconnectionRouterOutput;
        this.executorService = executorService;
        this.callbackScheduler = callbackScheduler;
    }
}
