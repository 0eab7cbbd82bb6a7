/*
 * Robolectric tests of finding and binding a mirror. Each test signs a user in, puts a simulated
 * mirror in Bluetooth range through Phone, walks the screens with DeviceScreens, then checks the
 * visible texts or toasts and the user that the DeviceApi stub records for the mirror. Every test
 * starts from a fresh install with Bluetooth, location and a named Wi-Fi network ready, and the
 * backend is first touched once per class. The failure cases expect the connecting screen to close
 * with a toast, no user to be recorded for the mirror, and no further screen to be started.
 */
package com.welvilin.fitness.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.DeviceApi;
import com.welvilin.fitness.stub.MirrorDevice;
import com.welvilin.fitness.ui.device.search.DeviceSearchFragment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeviceSearchFragmentBinding;

/** A mirror in range is found, connected over Bluetooth and bound from the mine tab's device entry. */
@RunWith(RobolectricTestRunner.class)
public class MirrorBindTest {
    /**
     * The backend's device part; setUp fetches it after the fresh install.
     */
    private DeviceApi api;

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        // Order matters: the fresh install comes first, then the device stub is fetched, then the
        // phone is readied. Readying the phone also quiets the devices that the test before left
        // in range.
        AppStart.freshInstall();
        api = AppStart.backend().part(DeviceApi.class);
        Phone.ready("HomeNet");
    }

    @Test
    public void mirrorOnWifiIsFoundBoundAndListed() throws Exception {
        String mac = "A0:B1:C2:D3:E4:01";
        // The bind is later checked against this signed-in account.
        AppStart.signIn("13800000101", true);
        // The mirror is already on the phone's own network, so the flow goes straight from
        // connecting to connected, with no network form.
        Phone.inRange(new MirrorDevice(mac, "AEKE-M1", api).onWifi("HomeNet"));

        Activity main = AppStart.launch();
        FragmentActivity found = DeviceScreens.findMirrors(DeviceScreens.myDevices(main));
        assertTrue(AppStart.visibleTexts(found).containsAll(Arrays.asList("找到1台设备", "AEKE-M1")));

        // After the connect, the app is expected to start the main screen with CLEAR_TOP;
        // backToMain asserts that and closes every tracked screen.
        connectFound();
        DeviceScreens.backToMain();

        // My devices is opened again from the same main screen; it must load the new bind, so the
        // test waits for the mirror's row.
        FragmentActivity again = DeviceScreens.myDevices(main);
        DeviceScreens.waitForText(again, "AEKE-M1");
        // The row shows 断开, the button that MirrorInfoTest uses to release a bound mirror.
        assertTrue(AppStart.visibleTexts(again).contains("断开"));
        // The stub records the account's no field from the backend as the mirror's user.
        assertEquals(AppStart.backend().user("13800000101").get("no").getAsString(), api.userOf(mac));
    }

    /** The mirror found is tapped: it connects, then shows as connected. */
    private static void connectFound() throws Exception {
        // The tap starts the connecting screen, which in turn starts the connected screen. Only
        // the first shown fragment of each screen is compared, through the list's toString.
        AppStart.tap("AEKE-M1");
        assertEquals("[DeviceConnectingFragment]", AppStart.shownFragments(DeviceScreens.next()).subList(0, 1).toString());
        assertEquals("[DeviceConnectedFragment]", AppStart.shownFragments(DeviceScreens.next()).subList(0, 1).toString());
    }

    @Test
    public void mirrorAddedFromTheTitleBarIconIsBound() throws Exception {
        String mac = "A0:B1:C2:D3:E4:05";
        AppStart.signIn("13800000106", true);
        Phone.inRange(new MirrorDevice(mac, "AEKE-M1", api).onWifi("HomeNet"));

        // The title bar icon opens the device-open screen directly, without the list's add icon
        // that search uses.
        FragmentActivity open = DeviceScreens.titleBarAdd(DeviceScreens.myDevices(AppStart.launch()));
        assertTrue(AppStart.visibleTexts(open).contains("打开运动镜"));
        DeviceScreens.switchedOn();
        // The screen that the scan opens lists the mirror before it is tapped.
        assertTrue(AppStart.visibleTexts(DeviceScreens.next()).contains("AEKE-M1"));
        connectFound();
        assertEquals(AppStart.backend().user("13800000106").get("no").getAsString(), api.userOf(mac));
    }

    @Test
    public void searchLeftByItsBackArrowGoesBackToTheOpenScreen() throws Exception {
        AppStart.signIn("13800000107", true);
        // search stops on the scanning screen, whose texts must show that a scan is running.
        FragmentActivity search = DeviceScreens.search(DeviceScreens.myDevices(AppStart.launch()));
        assertTrue(AppStart.visibleTexts(search).containsAll(Arrays.asList("蓝牙连接", "正在搜索附近的运动镜…")));

        // The back arrow is reached through the typed binding of the search fragment; the tap only
        // finishes the screen, so DeviceScreens.back does the tracked teardown.
        AppStart.tap(((DeviceSearchFragmentBinding) DeviceScreens.binding(AppStart.fragment(search, DeviceSearchFragment.class))).toolbar.leftImage);
        assertTrue(search.isFinishing());
        // back closes the search screen and resumes the device-open screen, whose texts must be
        // shown again.
        assertTrue(AppStart.visibleTexts(DeviceScreens.back()).containsAll(Arrays.asList("打开运动镜", "已开机，下一步")));
        // the scan that the screen started goes on after it closed: it runs out here, not in the next test
        AppStart.waitFor(() -> "未发现运动镜".equals(AppStart.lastToast()));
    }

    @Test
    public void bluetoothOffIsSwitchedOnAndAnEmptyScanSaysNoMirror() throws Exception {
        AppStart.signIn("13800000102", true);
        // Bluetooth is off before the search screen opens, so the screen must switch it on itself.
        Phone.bluetoothOff();
        FragmentActivity search = DeviceScreens.search(DeviceScreens.myDevices(AppStart.launch()));
        // the screen switches Bluetooth on and scans once the system reports it ready
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // The screen is still open: it waits for the adapter's state to be reported.
        assertFalse(search.isFinishing());
        // Sends the state-change broadcast that the screen waits for; it carries the adapter's
        // current state, which is now on.
        Phone.broadcastBluetoothState();
        // No device is in range, so the scan ends empty; the screen finishes and the toast reports
        // that no mirror was found.
        AppStart.waitFor(search::isFinishing);
        AppStart.idle();
        assertEquals("未发现运动镜", AppStart.lastToast());
        // The empty scan started no further screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mirrorRefusingTheBindIsNotListed() throws Exception {
        String mac = "A0:B1:C2:D3:E4:03";
        AppStart.signIn("13800000103", true);
        Phone.inRange(new MirrorDevice(mac, "AEKE-M1", api).onWifi("HomeNet"));
        // The stub answers this mirror's bind request with 2; the test expects that to end in the
        // device-side refusal toast.
        api.answerBinding(mac, 2);
        FragmentActivity myDevices = DeviceScreens.myDevices(AppStart.launch());
        DeviceScreens.findMirrors(myDevices);
        AppStart.tap("AEKE-M1");
        // AppStart.next builds the connecting screen without putting it on DeviceScreens' stack,
        // because it only has to finish.
        FragmentActivity connecting = (FragmentActivity) AppStart.next();
        AppStart.waitFor(connecting::isFinishing);
        assertEquals("设备端拒绝绑定", AppStart.lastToast());
        // The refused bind left no user recorded for the mirror.
        assertNull(api.userOf(mac));
    }

    @Test
    public void phoneOffWifiClosesTheConnectingScreenAndBindsNothing() throws Exception {
        String mac = "A0:B1:C2:D3:E4:06";
        AppStart.signIn("13800000108", true);
        Phone.inRange(new MirrorDevice(mac, "AEKE-M1", api).onWifi("HomeNet"));
        // The mirror is found while the phone is still on Wi-Fi.
        FragmentActivity myDevices = DeviceScreens.findMirrors(DeviceScreens.myDevices(AppStart.launch()));
        assertTrue(AppStart.visibleTexts(myDevices).contains("AEKE-M1"));
        // Only then does the phone switch to mobile data, so the Wi-Fi check hits at connect time,
        // not during the search.
        Phone.onMobileData();
        AppStart.tap("AEKE-M1");
        FragmentActivity connecting = (FragmentActivity) AppStart.next();
        AppStart.waitFor(connecting::isFinishing);
        assertEquals("检测到未连接WIFI", AppStart.lastToast());
        // a bind request would reach the backend within a few seconds
        long end = System.currentTimeMillis() + 5_000;
        // waitFor cannot be used here, because the test must see that nothing happens. It polls
        // for up to 5 s, idling the app every 20 ms, and stops early only if a bind shows up,
        // which the next assertion then fails.
        while (api.userOf(mac) == null && System.currentTimeMillis() < end) {
            AppStart.idle();
            Thread.sleep(20);
        }
        assertNull(api.userOf(mac));
        // The closed connecting screen started no other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mirrorUsedByAnotherAccountIsTakenOverOnlyAfterConfirming() throws Exception {
        String mac = "A0:B1:C2:D3:E4:04";
        AppStart.signIn("13800000104", true);
        // A second account, which becomes the mirror's current user.
        AppStart.backend().addUser("13800000105", "pass1234", true);
        Phone.inRange(new MirrorDevice(mac, "AEKE-M1", api).onWifi("HomeNet"));
        // The stub marks the mirror as in use by that other account before the app checks it.
        api.use(mac, AppStart.backend().user("13800000105"));
        FragmentActivity myDevices = DeviceScreens.myDevices(AppStart.launch());
        DeviceScreens.findMirrors(myDevices);
        AppStart.tap("AEKE-M1");
        // The connecting screen first asks for confirmation; until the user confirms, the other
        // account stays the mirror's user.
        AppStart.next();
        assertTrue(AppStart.visibleTexts().containsAll(Arrays.asList("其他用户正在使用，是否打断并使用自己的账号连接？", "取消")));
        assertEquals(AppStart.backend().user("13800000105").get("no").getAsString(), api.userOf(mac));
        // Confirming opens the connected screen, and the signed-in account becomes the mirror's
        // user.
        AppStart.tap("确定");
        assertEquals("[DeviceConnectedFragment]", AppStart.shownFragments((FragmentActivity) AppStart.next()).subList(0, 1).toString());
        assertEquals(AppStart.backend().user("13800000104").get("no").getAsString(), api.userOf(mac));
    }
}
