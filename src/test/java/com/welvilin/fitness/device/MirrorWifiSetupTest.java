/*
 * Robolectric tests of a mirror that is not yet on Wi-Fi: the app sends it the phone's network
 * over Bluetooth and then binds it. networkForm puts the mirror in range, finds and taps it, and
 * checks that the connect form shows the phone's network name; each test then types a password and
 * taps 连接. The simulated mirror is set up with the network's name and password, so a matching
 * entry moves it onto the network and binds it, while a wrong one ends the transfer with a toast
 * and leaves it unbound.
 */
package com.welvilin.fitness.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.DeviceApi;
import com.welvilin.fitness.stub.MirrorDevice;
import com.welvilin.fitness.ui.device.connect.DeviceConnectFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A mirror not yet on Wi-Fi is given the phone's network over Bluetooth (DeviceSendFragment), then bound. */
@RunWith(RobolectricTestRunner.class)
public class MirrorWifiSetupTest {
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

    /** Finds the mirror and connects: the network form shown for a mirror off Wi-Fi, with the phone's network. */
    private FragmentActivity networkForm(MirrorDevice mirror) throws Exception {
        // Unlike the mirrors in MirrorBindTest, this one is not put on a network, so tapping it
        // leads to the network form.
        Phone.inRange(mirror);
        DeviceScreens.findMirrors(DeviceScreens.myDevices(AppStart.launch()));
        AppStart.tap(mirror.name);
        // The screen that the tap opens must host DeviceConnectFragment.
        FragmentActivity form = (FragmentActivity) AppStart.next();
        AppStart.fragment(form, DeviceConnectFragment.class);
        // The network name comes from the Wi-Fi info that Phone.ready set.
        assertTrue(AppStart.visibleTexts(form).contains("HomeNet"));
        return form;
    }

    @Test
    public void mirrorJoinsThePhonesWifiAndIsBound() throws Exception {
        AppStart.signIn("13800000111", true);
        String mac = "A0:B1:C2:D3:E5:01";
        MirrorDevice mirror = new MirrorDevice(mac, "AEKE-M2", api).near("HomeNet", "pw123456");
        FragmentActivity form = networkForm(mirror);
        // The first visible text field on the form takes the password, here the same one the
        // mirror was set up with.
        DeviceScreens.field(form.getWindow().getDecorView()).setText("pw123456");
        AppStart.tap("连接");
        // The send screen passes the network to the mirror, and the connected screen follows.
        assertEquals("[DeviceSendFragment]", AppStart.shownFragments((FragmentActivity) AppStart.next()).subList(0, 1).toString());
        assertEquals("[DeviceConnectedFragment]", AppStart.shownFragments((FragmentActivity) AppStart.next()).subList(0, 1).toString());
        // The mirror now reports the phone's network as its own.
        assertEquals("HomeNet", mirror.wifi());
        assertEquals(AppStart.backend().user("13800000111").get("no").getAsString(), api.userOf(mac));
    }

    @Test
    public void wrongPasswordEndsTheTransferUnbound() throws Exception {
        AppStart.signIn("13800000112", true);
        String mac = "A0:B1:C2:D3:E5:02";
        MirrorDevice mirror = new MirrorDevice(mac, "AEKE-M2", api).near("HomeNet", "pw123456");
        FragmentActivity form = networkForm(mirror);
        // A password that differs from the one the mirror was set up with.
        DeviceScreens.field(form.getWindow().getDecorView()).setText("wrong-pw");
        AppStart.tap("连接");
        FragmentActivity send = (FragmentActivity) AppStart.next();
        // The send screen finishes by itself; the mirror joined no network and no user is recorded
        // for it.
        AppStart.waitFor(send::isFinishing);
        assertEquals("WI-FI密码错误", AppStart.lastToast());
        assertNull(mirror.wifi());
        assertNull(api.userOf(mac));
    }
}
