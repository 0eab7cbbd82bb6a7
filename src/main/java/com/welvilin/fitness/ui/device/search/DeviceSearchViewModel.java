/*
 * Holds the BLE client and name-keyed scan results that DeviceSearchFragment fills, and turns
 * those results into the argument bundle for the device list screen.
 */
package com.welvilin.fitness.ui.device.search;

import androidx.annotation.NonNull;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.device.list.DeviceListFragment;
import com.polidea.rxandroidble3.RxBleClient;

import java.util.ArrayList;
import java.util.Map;

import com.polidea.rxandroidble3.scan.ScanResult;
import unnamed.DataRepository;

public class DeviceSearchViewModel extends ToolbarViewModel<DataRepository> {
    public RxBleClient bleClient;
    /**
     * Null until the fragment's bleScan assigns a new map, so goWIFIList must run only after a
     * scan has started.
     */
    public Map<String, ScanResult> scanResults;

    public DeviceSearchViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 跳转设备列表
     */
    public boolean goWIFIList() {
        // Collects each result's platform BluetoothDevice into a list stored under key "BLE", in
        // the map's iteration order; the method always returns true.
        Bundle bundle = new Bundle();
        ArrayList<BluetoothDevice> list = new ArrayList<>();
        for (ScanResult device : scanResults.values()) {
            list.add(device.getBleDevice().getBluetoothDevice());
        }
        bundle.putParcelableArrayList("BLE", list);
        startContainerActivity(DeviceListFragment.class.getCanonicalName(), bundle);
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void init() {
        setTitleText("蓝牙连接");
    }
}
