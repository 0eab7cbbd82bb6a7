/*
 * Callback that receives the interval, latency, timeout and status after a GATT connection update.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

public interface GattConnectionListener {
    void onConnectionUpdated(BluetoothGatt gatt, int interval, int latency, int timeout,
                             int status);
}
