package com.welvilin.fitness.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.DeviceApi;
import com.welvilin.fitness.stub.MirrorDevice;
import com.welvilin.fitness.ui.device.info.DeviceInfoFragment;
import com.welvilin.fitness.ui.device.info.DeviceInfoViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceFragment;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;

import unnamed.DeviceInfoBinding;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The user's bound mirror in my devices: its page, and releasing it from the page or from the list. */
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
        api = AppStart.backend().part(DeviceApi.class);
        Phone.ready("HomeNet");
    }

    /** A user whose mirror (on the Wi-Fi, in range) was bound before and is in use by them. */
    private JsonObject userWithMirror(String userName, String mac) {
        AppStart.signIn(userName, true);
        Phone.inRange(new MirrorDevice(mac, "AEKE-M3", api).onWifi("HomeNet"));
        api.use(mac, AppStart.backend().user(userName));
        return AppStart.backend().user(userName);
    }

    static void clickButton(View view) {
        if (view instanceof Button) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickButton(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void mirrorPageShowsItsStateAndDisconnectsIt() throws Exception {
        String mac = "A0:B1:C2:D3:E6:01";
        userWithMirror("13800000121", mac);
        Activity main = AppStart.launch();
        MyDeviceViewModel devices = DeviceScreens.viewModel(DeviceScreens.myDevices(main), MyDeviceFragment.class);
        AppStart.waitFor(() -> devices.deviceItems.size() == 1);
        devices.deviceItems.get(0).itemClickCommand.execute();

        FragmentActivity page = (FragmentActivity) AppStart.next();
        DeviceInfoViewModel info = DeviceScreens.viewModel(page, DeviceInfoFragment.class);
        assertEquals("", info.title.get());
        assertEquals("断开连接", info.buttonText.get());
        DeviceScreens.<DeviceInfoBinding>binding(AppStart.fragment(page, DeviceInfoFragment.class)).titleView.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.confirm_button).performClick();
        AppStart.waitFor(page::isFinishing);
        assertNull(api.userOf(mac));

        MyDeviceViewModel again = DeviceScreens.viewModel(DeviceScreens.myDevices(main), MyDeviceFragment.class);
        AppStart.waitFor(() -> "连接".equals(again.deviceItems.get(0).btn.get()));
        assertEquals("空闲", again.deviceItems.get(0).title.get());
    }

    @Test
    public void listButtonReleasesTheMirrorAfterTheWifiDialog() throws Exception {
        String mac = "A0:B1:C2:D3:E6:02";
        userWithMirror("13800000122", mac);
        MyDeviceViewModel devices = DeviceScreens.viewModel(DeviceScreens.myDevices(AppStart.launch()), MyDeviceFragment.class);
        AppStart.waitFor(() -> devices.deviceItems.size() == 1);
        assertEquals("断开", devices.deviceItems.get(0).btn.get());
        devices.deviceItems.get(0).btnClickCommand.execute();
        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppStart.waitFor(() -> "连接".equals(devices.deviceItems.get(0).btn.get()));
        assertNull(api.userOf(mac));
    }

    @Test
    public void offlineMirrorPageSaysOffline() throws Exception {
        String mac = "A0:B1:C2:D3:E6:03";
        userWithMirror("13800000123", mac);
        api.offline(mac);
        MyDeviceViewModel devices = DeviceScreens.viewModel(DeviceScreens.myDevices(AppStart.launch()), MyDeviceFragment.class);
        AppStart.waitFor(() -> devices.deviceItems.size() == 1);
        assertEquals("离线", devices.deviceItems.get(0).title.get());
        devices.deviceItems.get(0).itemClickCommand.execute();
        FragmentActivity page = (FragmentActivity) AppStart.next();
        DeviceScreens.<DeviceInfoBinding>binding(AppStart.fragment(page, DeviceInfoFragment.class)).titleView.performClick();
        AppStart.idle();
        assertEquals("设备已离线", AppStart.lastToast());
        assertFalse(page.isFinishing());
    }
}
