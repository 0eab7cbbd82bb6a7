// Stand-in for RxAndroidBle 3 (not served): one operation of the connection's queue. a runs it,
// emitting its results and freeing the queue through the Releasable; b turns a dead Binder into the
// operation's error.
package com.polidea.rxandroidble3.internal;

import android.os.DeadObjectException;

import com.polidea.rxandroidble3.exceptions.BleException;

import io.reactivex.rxjava3.core.ObservableEmitter;
import unnamed.Releasable;

public abstract class QueueOperation<T> {

    public abstract void a(ObservableEmitter<T> emitter, Releasable releasable);

    public abstract BleException b(DeadObjectException deadObjectException);
}
