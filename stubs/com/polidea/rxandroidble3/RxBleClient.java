// Stand-in for RxAndroidBle 3 (not served): scanning and device lookup on Android's Bluetooth API.
package com.polidea.rxandroidble3;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.core.Observable;

public class RxBleClient {

    public enum State {
        BLUETOOTH_NOT_AVAILABLE,
        LOCATION_PERMISSION_NOT_GRANTED,
        BLUETOOTH_NOT_ENABLED,
        LOCATION_SERVICES_NOT_ENABLED,
        READY,
    }

    private static LogOptions logOptions;
    private static final Map<String, RxBleDevice> devices = new HashMap<>();

    private final Context context;
    private final BluetoothAdapter adapter;

    private RxBleClient(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager == null ? null : manager.getAdapter();
    }

    public static RxBleClient create(Context context) {
        return new RxBleClient(context);
    }

    public static void updateLogOptions(LogOptions options) {
        // The options are stored but nothing in this stub reads them; RxAndroidBle applies them to
        // its own logging.
        logOptions = options;
    }

    public State getState() {
        if (adapter == null) {
            return State.BLUETOOTH_NOT_AVAILABLE;
        }
        if (!isScanRuntimePermissionGranted()) {
            return State.LOCATION_PERMISSION_NOT_GRANTED;
        }
        // Location services are never checked here, so LOCATION_SERVICES_NOT_ENABLED is never
        // returned; RxAndroidBle reports that state when location has to be on for scanning.
        return adapter.isEnabled() ? State.READY : State.BLUETOOTH_NOT_ENABLED;
    }

    /**
     * Emits the client state each time the adapter is switched on or off.
     */
    public Observable<State> observeStateChanges() {
        return Observable.<State>create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.onNext(getState());
                }
            };
            context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        }).distinctUntilChanged();
    }

    /**
     * Scans while subscribed; fails when Bluetooth is off or missing.
     */
    public Observable<ScanResult> scanBleDevices(ScanSettings settings) {
        return Observable.create(emitter -> {
            BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            if (scanner == null) {
                // Fails with an IllegalStateException; RxAndroidBle fails a scan with a
                // BleScanException that carries a reason code.
                emitter.onError(new IllegalStateException("Bluetooth not available: " + getState()));
                return;
            }
            ScanCallback callback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
                    emitter.onNext(new ScanResult(getBleDevice(result.getDevice().getAddress()), result));
                }

                @Override
                public void onScanFailed(int errorCode) {
                    emitter.tryOnError(new IllegalStateException("Scan failed: " + errorCode));
                }
            };
            scanner.startScan(null, settings.toAndroid(), callback);
            emitter.setCancellable(() -> scanner.stopScan(callback));
        });
    }

    /**
     * One RxBleDevice per address, so its connection state is shared by every caller.
     */
    public RxBleDevice getBleDevice(String macAddress) {
        synchronized (devices) {
            RxBleDevice device = devices.get(macAddress);
            BluetoothDevice remote = adapter.getRemoteDevice(macAddress);
            if (device == null || device.getBluetoothDevice() != remote) {
                device = new RxBleDevice(context, remote);
                devices.put(macAddress, device);
            }
            return device;
        }
    }

    public Set<RxBleDevice> getBondedDevices() {
        Set<RxBleDevice> set = new HashSet<>();
        if (adapter != null && isConnectRuntimePermissionGranted()) {
            for (BluetoothDevice d : adapter.getBondedDevices()) {
                set.add(getBleDevice(d.getAddress()));
            }
        }
        return set;
    }

    public String[] getRecommendedScanRuntimePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[] {Manifest.permission.BLUETOOTH_SCAN}
                : new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public String[] getRecommendedConnectRuntimePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[] {Manifest.permission.BLUETOOTH_CONNECT}
                : new String[0];
    }

    public boolean isScanRuntimePermissionGranted() {
        return granted(getRecommendedScanRuntimePermissions());
    }

    public boolean isConnectRuntimePermissionGranted() {
        return granted(getRecommendedConnectRuntimePermissions());
    }

    private boolean granted(String[] permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
