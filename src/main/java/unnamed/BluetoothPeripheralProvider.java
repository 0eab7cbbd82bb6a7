/*
 * Injectable wrapper that asks the system BluetoothManager for the devices currently connected
 * through the GATT server profile.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;

import java.util.List;

import javax.inject.Inject;

/**
 * Provides the {@link BluetoothDevice}s connected to the GATT server profile.
 */
public class BluetoothPeripheralProvider {
    private final BluetoothManager bluetoothManager;

    @Inject
    public BluetoothPeripheralProvider(BluetoothManager bluetoothManager) {
        this.bluetoothManager = bluetoothManager;
    }

    public List<BluetoothDevice> getConnectedPeripherals() {
        // Each call queries the manager again, and nothing is cached here, so the list reflects
        // the connections at the moment of the call.
        return bluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER);
    }
}
