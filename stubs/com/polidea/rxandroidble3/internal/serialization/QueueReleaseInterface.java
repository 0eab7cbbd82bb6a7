// Stand-in for RxAndroidBle 3 (not served): what a queue operation calls to free the connection's
// operation queue once it is done.
package com.polidea.rxandroidble3.internal.serialization;

public interface QueueReleaseInterface {

    /**
     * Frees what the implementer holds.
     */
    void release();
}
