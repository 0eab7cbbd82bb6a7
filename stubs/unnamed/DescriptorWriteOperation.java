// Stand-in for RxAndroidBle 3's descriptor write operation (not served), under the name its copied
// factory uses: writes the value set on the descriptor and emits the descriptor once written.
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import com.polidea.rxandroidble3.exceptions.BleGattOperationType;
import com.polidea.rxandroidble3.internal.connection.RxBleGattCallback;

import io.reactivex.rxjava3.core.Single;

public class DescriptorWriteOperation extends TimeoutGattOperation<BluetoothGattDescriptor> {
    private final BluetoothGattDescriptor descriptor;

    public DescriptorWriteOperation(RxBleGattCallback callback, BluetoothGatt gatt, ConnectionConfig timeout,
            BluetoothGattDescriptor descriptor) {
        super(gatt, callback, BleGattOperationType.DESCRIPTOR_WRITE, timeout);
        this.descriptor = descriptor;
    }

    @Override
    public Single<BluetoothGattDescriptor> createSingle(RxBleGattCallback callback) {
        return callback.getOnDescriptorWrite().filter(written -> written == descriptor).firstOrError();
    }

    @Override
    public boolean startGattOperation(BluetoothGatt gatt) {
        return gatt.writeDescriptor(descriptor);
    }
}
