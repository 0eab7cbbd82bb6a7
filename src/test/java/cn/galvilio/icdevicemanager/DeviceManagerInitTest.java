/*
 * A Robolectric test of the shared ICDeviceManager through one life cycle: it initialises the
 * manager, adds a device, changes its unit, removes it and shuts down. A dynamic proxy implements
 * the delegate and records each callback, and a second list collects the result codes. Both
 * assertions therefore compare the exact calls in the order they happened.
 */
package cn.galvilio.icdevicemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scale SDK starts, adds and removes a device and stops with no Bluetooth device around. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class DeviceManagerInitTest {

    @Test
    public void initWithoutDeviceReportsStateAndFinish() {
        List<String> calls = new ArrayList<>();
        // Every delegate method lands here. The record is the method name joined to its first
        // argument, so onInitFinish(true) becomes "onInitFinishtrue", and a call with no arguments
        // records the name alone.
        ICDeviceManagerDelegate delegate = (ICDeviceManagerDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ICDeviceManagerDelegate.class}, (p, m, args) -> calls.add(m.getName() + (args == null ? "" : args[0])));
        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.context = RuntimeEnvironment.getApplication();
        ICDeviceManager manager = ICDeviceManager.shared();
        manager.setDelegate(delegate);
        manager.initMgrWithConfig(config);
        // Runs the main looper's queue so that callbacks posted to it reach the proxy before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected order is the Bluetooth state first, then init finishing with true.
        assertEquals("[onBleStateICBleStatePoweredOff, onInitFinishtrue]", calls.toString());

        ICDevice device = new ICDevice();
        device.setMacAddr("11:22:33:44:55:66");
        List<Object> codes = new ArrayList<>();
        manager.addDevice(device, (d, code) -> codes.add(code));
        // The settings callback takes only the code, so a method reference adds it straight to the
        // list; this is the one call expected to report failure.
        manager.getSettingManager().setScaleUnit(device, ICConstant.ICWeightUnit.ICWeightUnitLb, codes::add);
        manager.removeDevice(device, (d, code) -> codes.add(code));
        // No looper run comes between these calls and the assertion, so the test expects all three
        // codes in the list, in call order, once deInit returns.
        manager.deInit();
        assertEquals("[ICAddDeviceCallBackCodeSuccess, ICSettingCallBackCodeFailed, ICRemoveDeviceCallBackCodeSuccess]", codes.toString());
    }
}
