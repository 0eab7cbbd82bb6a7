// Stand-in for the vtble scale SDK's DeviceManager (the SDK is served nowhere). No radio is used: a scan finds
// nothing and times out after its duration, unless a test hands it a device through deliver(), which reports it
// as discovered and lets the scale read its advertisement.
package com.quanolin.vtble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager {
    private static DeviceManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    private String key;
    private Listener listener;
    private List<DeviceInfo> filters = new ArrayList<>();
    private boolean scanning;

    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setDeviceManagerListener(Listener listener) {
        this.listener = listener;
    }

    public void startBle(Context context) {
        if (listener != null) {
            listener.onInited();
        }
    }

    /** Nothing is ever connected by the stand-in. */
    public void disconnectAll() {
    }

    /** Scans for the given models for the given number of seconds. */
    public void startScan(int seconds, List<DeviceInfo> models) {
        filters = new ArrayList<>(models);
        scanning = true;
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, seconds * 1000L);
    }

    /** Hands the running scan a device: a scale takes the first scanned model and reads its advertisement. */
    public void deliver(VTDevice device) {
        if (!scanning) {
            return;
        }
        if (device instanceof BaseScale) {
            BaseScale scale = (BaseScale) device;
            if (scale.modelIdentifer == null && !filters.isEmpty()) {
                scale.modelIdentifer = filters.get(0);
            }
            scale.enabled = key != null && !key.isEmpty();
        }
        if (listener != null) {
            listener.onDeviceAdvDiscovered(device);
        }
        if (device instanceof BaseScale) {
            ((BaseScale) device).onMeasured();
        }
    }

    private void onTimeout() {
        scanning = false;
        if (listener != null) {
            listener.onScanTimeOut();
        }
    }

    public interface Listener {
        void onInited();

        void onBleStatusChange(boolean power);

        void onScanStop();

        void onScanTimeOut();

        void onDeviceAdvDiscovered(VTDevice device);

        void onDeviceDiscovered(VTDevice device, int rssi);

        void onDeviceServiceDiscovered(VTDevice device);

        void onDeviceConnected(VTDevice device);

        void onDeviceDisconnected(VTDevice device);
    }
}
