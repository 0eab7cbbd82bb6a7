/*
 * Represents one found Bluetooth device in a list, and its connect command drives the connection
 * through the static BleManager and the parent DeviceListViewModel. The command stops the parent's
 * notification stream and resets BleManager. It then records the chosen device in the parent and
 * registers two subscriptions with BleManager. One waits for the first CONNECTED state and starts
 * notifications in the parent; the other takes the prepared connection, skips bonded devices,
 * discovers services and saves the address to the repository.
 */
package com.welvilin.fitness.ui.device.list;

import androidx.annotation.NonNull;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.RxBleDeviceServices;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BleManager;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class DeviceItemViewModel extends ItemViewModel<DeviceListViewModel> {
    private DataRepository repository;

    /**
     * Holds the parent's own deviceNameField object, so setting it in connectCommand updates the
     * name the parent exposes.
     */
    public ObservableField<String> deviceName;
    public ObservableField<BluetoothDevice> device = new ObservableField<>();

    public DeviceItemViewModel(@NonNull DeviceListViewModel viewModel,
                               DataRepository repository, BluetoothDevice device) {
        super(viewModel);
        this.device.set(device);
        this.repository = repository;
        deviceName = viewModel.deviceNameField;
    }

    /**
     * Joins the matching property names with single spaces in the fixed order Read, Write, Notify;
     * for example PROPERTY_READ | PROPERTY_NOTIFY yields "Read Notify", and a characteristic with
     * none of these bits yields an empty string.
     */
    private String describeProperties(BluetoothGattCharacteristic characteristic) {
        List<String> properties = new ArrayList<>();
        if (isCharacteristicReadable(characteristic)) {
            properties.add("Read");
        }
        if (isCharacteristicWriteable(characteristic)) {
            properties.add("Write");
        }
        if (isCharacteristicNotifiable(characteristic)) {
            properties.add("Notify");
        }
        return TextUtils.join(" ", properties);
    }

    private boolean isCharacteristicNotifiable(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
    }

    private boolean isCharacteristicReadable(BluetoothGattCharacteristic characteristic) {
        return ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0);
    }

    private boolean isCharacteristicWriteable(BluetoothGattCharacteristic characteristic) {
        // Either write mode counts, so a characteristic offering only write-without-response is
        // still reported as writable.
        return (characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0;
    }

    @SuppressLint("MissingPermission")
    public BindingCommand connectCommand = new BindingCommand(() -> {
        if (viewModel.bleNotifyDisposable != null) {
            viewModel.bleNotifyDisposable.dispose();
        }
        BleManager.reset();
        try {
            // Pauses the calling thread for 500 ms after the reset and before the new connection
            // is prepared; an interrupt is only logged and the steps below still run.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        deviceName.set(device.get().getName());
        viewModel.selectedDevice.set(device.get());
        Log.e("AEKE_BLE", "connect device address:" + device.get().getAddress());
        // The RxBleDevice is looked up by MAC address through the parent's bleClient, which must
        // already be set.
        RxBleDevice bleDevice = viewModel.bleClient.getBleDevice(device.get().getAddress());
        Log.e("AEKE_BLE", "RxBleDevice MacAddress:" + bleDevice.getMacAddress());
        Log.e("AEKE_BLE", "RxBleDevice Name:" + bleDevice.getName());
        // Must come before the subscriptions below, because the second one reads the prepared
        // observable back through getConnectionObservable.
        BleManager.prepareConnectionObservable(bleDevice);
        BleManager.addDisposable(bleDevice.observeConnectionStateChanges()
                .filter(state -> state == RxBleConnection.RxBleConnectionState.CONNECTED)
                .takeUntil(state -> state == RxBleConnection.RxBleConnectionState.CONNECTED)
                .subscribe(rxBleDeviceConnectionState -> {
                            Log.d("AEKE_BLE", "蓝牙监听, " + rxBleDeviceConnectionState);
                            viewModel.startBLENotify();
                        },
                        throwable -> {
                            Log.e("AEKE_BLE", "蓝牙监听失败, " + throwable.getLocalizedMessage());
                        },
                        () -> {
                            Log.d("AEKE_BLE", "蓝牙监听已关闭");
                        }));

        BleManager.addDisposable(BleManager.getConnectionObservable()
                .subscribeOn(Schedulers.io())
                .filter(rxBleConnection -> {
                    // A device already in the client's bonded set is dropped here with a toast, so
                    // no service discovery or address save happens for it.
                    boolean isBonding = viewModel.bleClient.getBondedDevices().contains(bleDevice);
                    if (isBonding)
                        ToastUtils.showShortSafe("该设备蓝牙已配对！");
                    return !isBonding;
                })
                .flatMapSingle(RxBleConnection::discoverServices)
                .doOnSubscribe(disposable -> ToastUtils.showShortSafe("蓝牙连接中..."))
                .subscribe(this::swapScanResult
                        , throwable -> {
                            Log.e("AEKE_BLE", "蓝牙连接失败, onError" + throwable.getLocalizedMessage());
                            // One handler covers both a failure before connecting and a drop after
                            // it; BleManager.isConnect() chooses between releasing with a
                            // disconnect toast and a retry toast.
                            if (BleManager.isConnect()) {
                                ToastUtils.showShortSafe("蓝牙连接已断开");
                                BleManager.release();
                            } else {
                                ToastUtils.showShortSafe("蓝牙连接失败，请重试");
                            }
                        }
                        , () -> Log.d("AEKE_BLE", "蓝牙连接已断开")));
    });

    /**
     * Runs after each successful service discovery, moving the parent's progress to 20 and storing
     * this device's address in the repository.
     */
    private void swapScanResult(RxBleDeviceServices services) {
        viewModel.progress.set(20);
        repository.setMirrorBLEAddress(device.get().getAddress());
    }
}
