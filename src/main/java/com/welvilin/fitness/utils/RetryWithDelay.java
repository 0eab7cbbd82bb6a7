/*
 * Retries a failed long BLE write after a fixed delay, a bounded number of times.
 */
package com.welvilin.fitness.utils;

import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleConnection.WriteOperationRetryStrategy.LongWriteFailure;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements RxBleConnection.WriteOperationRetryStrategy {
    private int maxRetries = 3;
    private int delaySeconds = 1;

    /**
     * Both values replace the defaults of 3 and 1. A maxRetries of 0 makes take(0) complete at
     * once, so no retry happens.
     */
    public RetryWithDelay(int maxRetries, int delaySeconds) {
        this.maxRetries = maxRetries;
        this.delaySeconds = delaySeconds;
    }

    /**
     * With 3 and 1, the first three failures each come back one second later to ask for a retry.
     * After the third, take completes the stream.
     */
    @Override
    public Observable<LongWriteFailure> apply(Observable<LongWriteFailure> attempts) {
        // each failure is re-emitted after a delay, up to maxRetries times
        return attempts.flatMap((attemptNumber) -> Observable.just(attemptNumber).delay(delaySeconds, TimeUnit.SECONDS)
        .take(1)
        ).take(maxRetries);
    }
}
