// Stand-in for RxAndroidBle 3's MTU request operation (not served), under the name its copied
// factory uses: asks for an MTU and emits the one the device agreed to.
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble3.exceptions.BleGattOperationType;
import com.polidea.rxandroidble3.internal.connection.RxBleGattCallback;

import io.reactivex.rxjava3.core.Single;

public class GattOperation extends TimeoutGattOperation<Integer> {
    private final int mtu;

    public GattOperation(RxBleGattCallback callback, BluetoothGatt gatt, ConnectionConfig timeout, int mtu) {
        super(gatt, callback, BleGattOperationType.ON_MTU_CHANGED, timeout);
        this.mtu = mtu;
    }

    @Override
    public Single<Integer> createSingle(RxBleGattCallback callback) {
        return callback.getOnMtuChanged().firstOrError();
    }

    @Override
    public boolean startGattOperation(BluetoothGatt gatt) {
        return gatt.requestMtu(mtu);
    }
}
