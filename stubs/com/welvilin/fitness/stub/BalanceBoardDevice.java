// Stand-in for the Lenovo-protocol balance scale of the vtble SDK (no device is at hand): it broadcasts its
// readings, no connection needed. Stepping on it builds the advertisement record (type 14) a scale sends:
// its address, the status AA of a finished reading, the weight in tenths of a kg, the impedance and the flag
// byte (one decimal, impedance measured); the SDK stand-in is handed the scale the SDK makes of it
// (com.quanolin.vtble.LenovoAdvScale), which reads the record as the project's code does.
package com.welvilin.fitness.stub;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.quanolin.vtble.AdvParser;
import com.quanolin.vtble.DeviceManager;
import com.quanolin.vtble.LenovoAdvScale;

public class BalanceBoardDevice {
    public final String address;
    private final Context context;

    public BalanceBoardDevice(Context context, String address) {
        this.context = context;
        this.address = address;
    }

    /** The advertisement record of one reading: weight in kg (one decimal), impedance in ohm (0: none). */
    public byte[] record(double weightKg, int impedance, boolean finished) {
        byte[] adv = new byte[13];
        String[] mac = address.split(":");
        for (int i = 0; i < 6; i++) {
            adv[i] = (byte) Integer.parseInt(mac[i], 16);
        }
        adv[7] = (byte) (finished ? 0xAA : 0x00);
        int raw = (int) Math.round(weightKg * 10);
        adv[8] = (byte) (raw >> 8);
        adv[9] = (byte) raw;
        adv[10] = (byte) (impedance >> 8);
        adv[11] = (byte) impedance;
        adv[12] = (byte) (impedance > 0 ? 1 << 5 : 0);
        return adv;
    }

    /** Someone stands on the board until the reading is finished: the SDK sees the broadcast. */
    public void stepOn(double weightKg, int impedance) {
        android.bluetooth.BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        DeviceManager.getInstance().deliver(new LenovoAdvScale(device, context, new AdvParser(14, record(weightKg, impedance, true))));
    }
}
