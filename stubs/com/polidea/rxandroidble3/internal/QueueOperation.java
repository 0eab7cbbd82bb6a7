// Stand-in for RxAndroidBle 3 (not served): one operation of the connection's queue. protectedRun runs
// it, emitting its results and freeing the queue through the QueueReleaseInterface; provideException
// turns a dead Binder into the operation's error.
package com.polidea.rxandroidble3.internal;

import android.os.DeadObjectException;

import com.polidea.rxandroidble3.exceptions.BleException;

import io.reactivex.rxjava3.core.ObservableEmitter;
import com.polidea.rxandroidble3.internal.serialization.QueueReleaseInterface;

/**
 * Only the hooks exist: unlike the library's class, nothing here calls protectedRun or
 * provideException.
 */
public abstract class QueueOperation<T> {

    public abstract void protectedRun(ObservableEmitter<T> emitter, QueueReleaseInterface releasable);

    public abstract BleException provideException(DeadObjectException deadObjectException);
}
