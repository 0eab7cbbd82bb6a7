// Stand-in for an RxAndroidBle 3 internal (not served) under its shrunk name: an object of the
// connection package built around the connection; the copies show nothing more of it.
package com.polidea.rxandroidble3.internal.connection;

import com.polidea.rxandroidble3.RxBleConnection;

public class q {
    private final RxBleConnection rxBleConnection;

    public q(RxBleConnection rxBleConnection) {
        this.rxBleConnection = rxBleConnection;
    }
}
