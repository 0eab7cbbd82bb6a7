/*
 * Holds the arguments of one GATT operation so it can be queued as a ThreadManager task and run
 * later. When the task runs, onRun passes every stored field to the static
 * BleHandler.runSetNotify. All fields are final, so the task keeps the references it was given at
 * construction and never changes them afterwards.
 */
package cn.galvilio.icdevicemanager.manager.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import cn.galvilio.icdevicemanager.common.ThreadManager;

import unnamed.PeripheralInfo;

public final class GattOperationTask implements ThreadManager.RunTask {
    public final BleHandler owner;
    public final String address;
    public final BluetoothGattCharacteristic characteristic;
    public final String value;
    public final boolean withResponse;
    public final GattCallback handler;
    public final String tag;
    public final String label;
    public final boolean flag;
    public final PeripheralInfo listener;

    /**
     * Stores the arguments without checking them, so any null value reaches runSetNotify
     * unchanged.
     */
    public GattOperationTask(
        BleHandler owner,
        String address,
        BluetoothGattCharacteristic characteristic,
        String value,
        boolean withResponse,
        GattCallback handler,
        String tag,
        String label,
        boolean flag,
        PeripheralInfo listener
    ) {
        this.owner = owner;
        this.address = address;
        this.characteristic = characteristic;
        this.value = value;
        this.withResponse = withResponse;
        this.handler = handler;
        this.tag = tag;
        this.label = label;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void onRun() {
        // The owner is passed as an explicit argument because runSetNotify is static. The
        // positional order of the arguments must match its parameter list, since several
        // neighbouring parameters share a type and would not be flagged if swapped.
        BleHandler.runSetNotify(
            this.owner,
            this.address,
            this.characteristic,
            this.value,
            this.withResponse,
            this.handler,
            this.tag,
            this.label,
            this.flag,
            this.listener
        );
    }
}
