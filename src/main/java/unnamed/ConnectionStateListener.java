/*
 * Callback interface that receives RxAndroidBle connection state changes through its one method.
 */
package unnamed;

import com.polidea.rxandroidble3.RxBleConnection;

public interface ConnectionStateListener {
    void onConnectionStateChange(RxBleConnection.RxBleConnectionState rxBleConnectionState);
}
