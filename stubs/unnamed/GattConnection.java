// Stand-in for RxAndroidBle 3's RSSI read operation (not served), under the name its copied
// factory uses: reads the signal strength of the connected device.
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble3.exceptions.BleGattOperationType;
import com.polidea.rxandroidble3.internal.connection.RxBleGattCallback;

import io.reactivex.rxjava3.core.Single;

public class GattConnection extends TimeoutGattOperation<Integer> {

    public GattConnection(RxBleGattCallback callback, BluetoothGatt gatt, ConnectionConfig timeout) {
        super(gatt, callback, BleGattOperationType.READ_RSSI, timeout);
    }

    @Override
    public Single<Integer> createSingle(RxBleGattCallback callback) {
        return callback.getOnRssiRead().firstOrError();
    }

    @Override
    public boolean startGattOperation(BluetoothGatt gatt) {
        return gatt.readRemoteRssi();
    }
}
