// Stand-in for RxAndroidBle 3 (not served): the Bluetooth adapter's states, told by Android's
// adapter broadcasts.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.rxjava3.core.Observable;

/**
 * Reports the adapter's states as an enum with no isUsable(), unlike the library, whose
 * BleAdapterState is a class of constant states where only STATE_ON counts as usable.
 */
public class RxBleAdapterStateObservable extends Observable<RxBleAdapterStateObservable.BleAdapterState> {

    public enum BleAdapterState {
        STATE_ON, STATE_OFF, STATE_TURNING_ON, STATE_TURNING_OFF
    }

    private final Context context;

    public RxBleAdapterStateObservable(Context context) {
        this.context = context;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super BleAdapterState> observer) {
        Observable.<BleAdapterState>create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                    emitter.onNext(state == BluetoothAdapter.STATE_ON ? BleAdapterState.STATE_ON
                            : state == BluetoothAdapter.STATE_TURNING_ON ? BleAdapterState.STATE_TURNING_ON
                            : state == BluetoothAdapter.STATE_TURNING_OFF ? BleAdapterState.STATE_TURNING_OFF
                            : BleAdapterState.STATE_OFF);
                }
            };
            context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        }).subscribe(observer);
    }
}
