// Stand-in for RxAndroidBle 3 (not served): whether an advertisement says the device accepts connections.
package com.polidea.rxandroidble3.scan;

public enum IsConnectable {
    LEGACY_UNKNOWN,
    NOT_CONNECTABLE,
    CONNECTABLE,
}
