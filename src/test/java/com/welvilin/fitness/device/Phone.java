/*
 * Sets up the simulated phone for the device tests through Robolectric shadows: permissions,
 * location, Bluetooth, the active network and its Wi-Fi name, and the Bluetooth devices in range.
 * ready runs in every test's setUp, and through quiet it first cancels the advertising timers and
 * drains the devices and the scale SDK's work thread left over from the test before. inRange wires
 * a BleDevice into the shadow adapter: a GATT connection to its address gets the device's services
 * and has its link as callback, and a timer replays its advertisement to every running scan that
 * matches. IN_RANGE and AIR are static, so they carry over between tests until the next quiet.
 */
package com.welvilin.fitness.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.stub.BleDevice;
import com.welvilin.fitness.ui.fragment.mine.device.bind.FatScaleHelper;

import cn.galvilio.icdevicemanager.common.SDKConfig;
import cn.galvilio.icdevicemanager.common.ThreadManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Test helper: the phone around the app, as a user has it set up: permissions granted, location on,
 * Bluetooth on or off, on a Wi-Fi network, and the devices in range, reachable through Robolectric's
 * Bluetooth shadows (their scans see a device's advertisement, a GATT connection reaches its link).
 * A device in range stays so for the rest of the test.
 */
final class Phone {
    /** The devices in range of this test, and their advertising. */
    private static final List<BleDevice> IN_RANGE = new ArrayList<>();
    /**
     * One advertising timer for each device put in range; quiet cancels all of them.
     */
    private static final List<Timer> AIR = new ArrayList<>();

    private Phone() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Permissions granted, location on, Bluetooth on, on the Wi-Fi network ssid. */
    static void ready(String ssid) throws Exception {
        // quiet runs first, so the devices of the test before cannot disturb the settings made
        // here.
        quiet();
        // The grant covers Bluetooth scan and connect, both location permissions, and Wi-Fi state.
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter.getDefaultAdapter().enable();
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is reported as a connected Wi-Fi network; onMobileData later replaces
        // it.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The SSID goes on a new WifiInfo that is handed to the Wi-Fi manager, so the app reads
        // ssid as the current network name.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /**
     * The devices of the test before stop advertising, and what they and the scale SDK's work thread still
     * had queued runs out, so that nothing of that test reaches this one.
     */
    private static void quiet() throws Exception {
        // The timers are cancelled first, so no advertisement reaches a scan while the rest is
        // drained.
        AIR.forEach(Timer::cancel);
        AIR.clear();
        if (!ThreadManager.shared().workThread.isAlive()) {
            // what an earlier test left on it ran into that test's ended sandbox: a new one
            ThreadManager.shared().deInit();
        }
        // Each round idles every device, then waits for the SDK's work thread to reach a marker
        // task. The second round catches work that the first round queued anew.
        for (int round = 0; round < 2; round++) {
            for (BleDevice device : IN_RANGE) {
                device.idle();
            }
            CountDownLatch done = new CountDownLatch(1);
            ThreadManager.shared().runOnWorkThread(done::countDown);
            // The wait is capped at 2 s and its result is ignored, so a stuck work thread delays
            // setup but cannot hang it.
            done.await(2, TimeUnit.SECONDS);
        }
        // The devices leave range only after they have been drained.
        IN_RANGE.clear();
    }

    /**
     * The app's process starts anew with the phone as it is now (Robolectric keeps statics between tests):
     * the scale SDK's singletons are dropped and set up again as AppApplication.onCreate does.
     */
    static void freshDeviceSdk() throws ReflectiveOperationException {
        // what the SDK of the test before still posted to the main thread runs before it goes
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (SDKConfig.shared().getContext() != app()) {
            // set up for an earlier test's application: nothing of it is registered with this one
            SDKConfig.shared().setContext(null);
        }
        // Teardown order: first the helper's SDK and its flags, then the SDK config and the work
        // thread, so initFatScale starts from empty singletons.
        FatScaleHelper.getInstance().deInitSDK();
        FatScaleHelper.getInstance().setInitSuccess(false);
        FatScaleHelper.getInstance().setBoundDevice(null);
        SDKConfig.deInit();
        ThreadManager.shared().deInit();
        // initFatScale is a private method of AppApplication, so it is called by reflection on the
        // current application, which must therefore be an AppApplication.
        Method init = AppApplication.class.getDeclaredMethod("initFatScale");
        init.setAccessible(true);
        init.invoke(app());
        // A second idle runs what the new setup posted to the main thread.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The phone left Wi-Fi: it is on mobile data. */
    static void onMobileData() {
        // Only the active network changes; the Wi-Fi manager still reports the SSID that ready
        // set.
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The user switched Bluetooth off. */
    static void bluetoothOff() {
        // The adapter's state changes here; a screen waiting for the state-change broadcast gets
        // it from broadcastBluetoothState.
        BluetoothAdapter.getDefaultAdapter().disable();
    }

    /** The system reports the adapter's state (what it broadcasts after a switch on or off). */
    static void broadcastBluetoothState() {
        // The extra carries the adapter's current state, so a call after it was switched on
        // reports it as on.
        app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.getDefaultAdapter().getState()));
    }

    /** The device comes into range: scans see its advertisement, a GATT connection to it reaches it. */
    static <T extends BleDevice> T inRange(T device) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter's remote device for this address; its shadow gets the name and the
        // connection interceptor.
        BluetoothDevice remote = adapter.getRemoteDevice(device.address);
        shadowOf(remote).setName(device.name);
        // Runs when the app opens a GATT connection to the device: its services become
        // discoverable, and notifications are allowed on each of their characteristics.
        shadowOf(remote).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
            for (BluetoothGattService service : device.services()) {
                shadowGatt.addDiscoverableService(service);
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    shadowGatt.allowCharacteristicNotification(c);
                }
            }
            // The app's callback is replaced by the device's link, which is given that callback.
            shadowGatt.setGattCallback(device.link(gatt, shadowGatt.getGattCallback()));
        });
        ScanResult advertisement = device.advertisement(remote);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        // The shadow keeps the advertisement as a stored result as well, for scans as they start.
        scanner.addScanResult(advertisement);
        // The device advertises every 100 ms; each running scan whose filters let it through sees it
        // (the shadow alone hands stored results only to scans as they start, and none to an empty filter list).
        IN_RANGE.add(device);
        // A daemon timer, so it cannot keep the JVM alive once the tests end.
        Timer air = new Timer("air-" + device.name, true);
        AIR.add(air);
        air.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // A different default adapter means that a later test's sandbox is running, so
                    // the timer stops itself.
                    if (BluetoothAdapter.getDefaultAdapter() != adapter) {
                        cancel();
                        return;
                    }
                } catch (IllegalStateException e) {
                    // the test that put the device in range has ended
                    cancel();
                    return;
                }
                List<ShadowBluetoothLeScanner.ScanParams> scans;
                try {
                    // The active scans are copied before the loop, because the app may start or
                    // stop scans meanwhile; when the copy hits a concurrent change, this tick is
                    // skipped and the next one tries again.
                    scans = new ArrayList<>(scanner.getActiveScans());
                } catch (ConcurrentModificationException e) {
                    return;
                }
                for (ShadowBluetoothLeScanner.ScanParams scan : scans) {
                    // A scan without filters sees every advertisement; otherwise any one matching
                    // filter is enough.
                    boolean seen = scan.scanFilters().isEmpty();
                    for (ScanFilter filter : scan.scanFilters()) {
                        seen |= filter.matches(advertisement);
                    }
                    if (seen && scan.scanCallback() != null) {
                        // The callback runs on the timer's thread, not on the main looper.
                        scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
                    }
                }
            }
        }, 0, 100);
        // The device comes back with its own type, so a test can write Phone.inRange(new
        // ScaleDevice(...)) and keep the result.
        return device;
    }
}
