package com.welvilin.fitness.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.DeviceApi;
import com.welvilin.fitness.stub.MirrorDevice;
import com.welvilin.fitness.ui.device.list.DeviceListFragment;
import com.welvilin.fitness.ui.device.list.DeviceListViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceFragment;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A mirror in range is found, connected over Bluetooth and bound from the mine tab's device entry. */
@RunWith(RobolectricTestRunner.class)
public class MirrorBindTest {
    private DeviceApi api;

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
        api = AppStart.backend().part(DeviceApi.class);
        Phone.ready("HomeNet");
    }

    /** Search from my devices until the list of mirrors found opens; the list's view model. */
    static DeviceListViewModel findMirrors(FragmentActivity myDevices) throws Exception {
        DeviceScreens.search(myDevices);
        FragmentActivity list = (FragmentActivity) AppStart.next();
        return DeviceScreens.viewModel(list, DeviceListFragment.class);
    }

    @Test
    public void mirrorOnWifiIsFoundBoundAndListed() throws Exception {
        String mac = "A0:B1:C2:D3:E4:01";
        AppStart.signIn("13800000101", true);
        Phone.inRange(new MirrorDevice(mac, "AEKE-M1", api).onWifi("HomeNet"));

        FragmentActivity myDevices = DeviceScreens.myDevices(AppStart.launch());
        DeviceListViewModel found = findMirrors(myDevices);
        assertEquals(1, found.deviceItems.size());
        assertEquals("AEKE-M1", found.deviceItems.get(0).device.get().getName());

        found.deviceItems.get(0).connectCommand.execute();
        assertEquals("[DeviceConnectingFragment]", AppStart.shownFragments((FragmentActivity) AppStart.next()).subList(0, 1).toString());
        assertEquals("[DeviceConnectedFragment]", AppStart.shownFragments((FragmentActivity) AppStart.next()).subList(0, 1).toString());
        Activity home = AppStart.next();
        assertEquals(MainActivity.class, home.getClass());

        MyDeviceViewModel again = DeviceScreens.viewModel(DeviceScreens.myDevices(home), MyDeviceFragment.class);
        AppStart.waitFor(() -> again.deviceItems.size() == 1);
        assertEquals("AEKE-M1", again.deviceItems.get(0).info.getName());
        assertEquals("HomeNet", again.deviceItems.get(0).info.getWifi());
        assertEquals("断开", again.deviceItems.get(0).btn.get());
    }

    @Test
    public void bluetoothOffIsSwitchedOnAndAnEmptyScanSaysNoMirror() throws Exception {
        AppStart.signIn("13800000102", true);
        Phone.bluetoothOff();
        FragmentActivity search = DeviceScreens.search(DeviceScreens.myDevices(AppStart.launch()));
        // the screen switches Bluetooth on and scans once the system reports it ready
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertFalse(search.isFinishing());
        Phone.broadcastBluetoothState();
        AppStart.waitFor(search::isFinishing);
        AppStart.idle();
        assertEquals("未发现运动镜", AppStart.lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mirrorRefusingTheBindIsNotListed() throws Exception {
        String mac = "A0:B1:C2:D3:E4:03";
        AppStart.signIn("13800000103", true);
        Phone.inRange(new MirrorDevice(mac, "AEKE-M1", api).onWifi("HomeNet"));
        api.answerBinding(mac, 2);
        FragmentActivity myDevices = DeviceScreens.myDevices(AppStart.launch());
        findMirrors(myDevices).deviceItems.get(0).connectCommand.execute();
        FragmentActivity connecting = (FragmentActivity) AppStart.next();
        AppStart.waitFor(connecting::isFinishing);
        assertEquals("设备端拒绝绑定", AppStart.lastToast());
        assertNull(api.userOf(mac));
    }

    @Test
    public void mirrorUsedByAnotherAccountIsTakenOverOnlyAfterConfirming() throws Exception {
        String mac = "A0:B1:C2:D3:E4:04";
        AppStart.signIn("13800000104", true);
        AppStart.backend().addUser("13800000105", "pass1234", true);
        Phone.inRange(new MirrorDevice(mac, "AEKE-M1", api).onWifi("HomeNet"));
        api.use(mac, AppStart.backend().user("13800000105"));
        FragmentActivity myDevices = DeviceScreens.myDevices(AppStart.launch());
        findMirrors(myDevices).deviceItems.get(0).connectCommand.execute();
        AppStart.next();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(AppStart.backend().user("13800000105").get("no").getAsString(), api.userOf(mac));
        ask.findViewById(R.id.confirm_button).performClick();
        assertEquals("[DeviceConnectedFragment]", AppStart.shownFragments((FragmentActivity) AppStart.next()).subList(0, 1).toString());
        assertEquals(AppStart.backend().user("13800000104").get("no").getAsString(), api.userOf(mac));
    }
}
