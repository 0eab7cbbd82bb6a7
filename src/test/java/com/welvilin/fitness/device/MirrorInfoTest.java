/*
 * Robolectric tests of the device pages for a bound mirror. Each test signs in its own user and
 * puts a mirror with its own MAC address in range on the phone's Wi-Fi. It then marks the mirror
 * as used by that user directly on the device API. The tests drive my devices and the mirror's
 * page by tapping texts. They check both the screen and the API's record of the mirror's user, so
 * a release has to reach the API and not only change a label.
 */
package com.welvilin.fitness.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.DeviceApi;
import com.welvilin.fitness.stub.MirrorDevice;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's bound mirror in my devices: its page, releasing it from the page or from the list, and connecting it again from the list. */
@RunWith(RobolectricTestRunner.class)
public class MirrorInfoTest {
    private DeviceApi api;

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
        // Taken again from the shared backend for each test, so the test can set the mirror's
        // state and read it back.
        api = AppStart.backend().part(DeviceApi.class);
        // The phone joins "HomeNet", the network the mirror is put on in userWithMirror, so both
        // are on the same Wi-Fi.
        Phone.ready("HomeNet");
    }

    /** A user whose mirror (on the Wi-Fi, in range) was bound before and is in use by them. */
    private JsonObject userWithMirror(String userName, String mac) {
        AppStart.signIn(userName, true);
        Phone.inRange(new MirrorDevice(mac, "AEKE-M3", api).onWifi("HomeNet"));
        // Binds on the API instead of through the screens, so every test starts from a mirror
        // already in use by the user.
        api.use(mac, AppStart.backend().user(userName));
        return AppStart.backend().user(userName);
    }

    /** My devices, once the user's mirror is listed. */
    private static FragmentActivity listed(Activity main) throws Exception {
        FragmentActivity devices = DeviceScreens.myDevices(main);
        // The list loads asynchronously; waiting for the model name makes sure the row exists
        // before any tap.
        DeviceScreens.waitForText(devices, "AEKE-M3");
        return devices;
    }

    /** The mirror's page, from its row. */
    private static FragmentActivity page(FragmentActivity devices) throws Exception {
        AppStart.tap("AEKE-M3");
        // The row opens a new activity, and next() returns it.
        return DeviceScreens.next();
    }

    @Test
    public void mirrorPageShowsItsStateAndDisconnectsIt() throws Exception {
        String mac = "A0:B1:C2:D3:E6:01";
        userWithMirror("13800000121", mac);
        Activity main = AppStart.launch();
        FragmentActivity devices = listed(main);
        FragmentActivity page = page(devices);
        // The page shows the model, the Wi-Fi name and the disconnect button.
        assertTrue(AppStart.visibleTexts(page).containsAll(Arrays.asList("AEKE-M3", "HomeNet", "断开连接")));
        AppStart.tap("断开连接");
        AppStart.tap("确定");
        // After the confirmation, the page closes itself, and the API shows the mirror has no
        // user.
        AppStart.waitFor(page::isFinishing);
        assertNull(api.userOf(mac));

        DeviceScreens.back();
        // Back on the list, the row now offers connect and reports the mirror as idle.
        DeviceScreens.waitForText(devices, "连接");
        assertTrue(AppStart.visibleTexts(devices).contains("空闲"));
    }

    @Test
    public void listButtonReleasesTheMirrorAfterTheWifiDialog() throws Exception {
        String mac = "A0:B1:C2:D3:E6:02";
        userWithMirror("13800000122", mac);
        FragmentActivity devices = listed(AppStart.launch());
        // The list's own button releases the mirror only after its confirmation dialog is
        // accepted.
        AppStart.tap("断开");
        AppStart.tap("确定");
        DeviceScreens.waitForText(devices, "连接");
        assertNull(api.userOf(mac));
    }

    @Test
    public void mirrorConnectedFromTheListIsBoundOnceTheUserConfirmsOnIt() throws Exception {
        String mac = "A0:B1:C2:D3:E6:04";
        userWithMirror("13800000124", mac);
        FragmentActivity devices = listed(AppStart.launch());
        AppStart.tap("断开");
        AppStart.tap("确定");
        DeviceScreens.waitForText(devices, "连接");
        // the user confirms on the mirror a few seconds after the bind request
        api.answerBinding(mac, 0);
        AppStart.tap("连接");
        AppStart.tap("确定");
        // The toast shows that the bind request went out before the four-second wait starts.
        AppStart.waitFor(() -> "正在绑定设备！".equals(AppStart.lastToast()));
        // The deadline is fixed once; waitFor keeps waiting until the clock passes it.
        long confirmed = System.currentTimeMillis() + 4_000;
        AppStart.waitFor(() -> System.currentTimeMillis() > confirmed);
        api.answerBinding(mac, 1);
        DeviceScreens.waitForText(devices, "断开");
    }

    @Test
    public void offlineMirrorPageSaysOffline() throws Exception {
        String mac = "A0:B1:C2:D3:E6:03";
        userWithMirror("13800000123", mac);
        // The mirror is set offline before launch, so the list already shows the offline state on
        // its first load.
        api.offline(mac);
        FragmentActivity devices = listed(AppStart.launch());
        assertTrue(AppStart.visibleTexts(devices).contains("离线"));
        FragmentActivity page = page(devices);
        AppStart.tap("连接设备");
        assertEquals("设备已离线", AppStart.lastToast());
        // A connect attempt on an offline mirror only shows the toast; the page stays open.
        assertFalse(page.isFinishing());
    }
}
