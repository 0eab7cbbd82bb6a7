package com.welvilin.fitness.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.ScaleDevice;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceFragment;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.bind.BindBalanceFragment;
import com.welvilin.fitness.ui.fragment.mine.device.binding.BindingBalanceFragment;
import com.welvilin.fitness.ui.fragment.mine.web.WebFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentMineDeviceBinding;

/** Weighing on a body fat scale from my devices: the weight and the body composition reach the screens. */
@RunWith(RobolectricTestRunner.class)
public class ScaleWeighTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
        Phone.ready("HomeNet");
    }

    /** A user whose profile says 175 cm, 30 years, male. */
    private void signIn(String userName) {
        AppStart.signIn(userName, true);
        JsonObject user = AppStart.backend().user(userName);
        user.addProperty("height", 175);
        user.addProperty("weight", 72);
        user.addProperty("age", 30);
        user.addProperty("gender", 1);
    }

    @Test
    public void weighingShowsWeightThenBodyComposition() throws Exception {
        signIn("13800000131");
        ScaleDevice scale = Phone.inRange(new ScaleDevice("C0:11:22:33:44:01", "IC-Scale"));
        Phone.freshDeviceSdk();
        FragmentActivity myDevices = DeviceScreens.myDevices(AppStart.launch());
        MyDeviceViewModel model = DeviceScreens.viewModel(myDevices, MyDeviceFragment.class);
        DeviceScreens.<FragmentMineDeviceBinding>binding(AppStart.fragment(myDevices, MyDeviceFragment.class)).titleLayout.performClick();
        FragmentActivity weighing = (FragmentActivity) AppStart.next();
        AppStart.fragment(weighing, BindBalanceFragment.class);

        AppStart.waitFor(scale::hasUser);
        assertEquals(175, ((Number) scale.user().get("height")).intValue());
        scale.stepOn(70.0, 500.0);
        FragmentActivity binding = (FragmentActivity) AppStart.next();
        AppStart.fragment(binding, BindingBalanceFragment.class);
        AppStart.waitFor(() -> "70.0".equals(model.valueText.get()));

        Intent web = AppStart.waitForStartedActivity(10_000);
        Bundle args = web.getBundleExtra("bundle");
        assertEquals(WebFragment.class.getCanonicalName(), web.getStringExtra("fragment"));
        JsonObject composition = JsonParser.parseString(args.getString("icWeightData")).getAsJsonObject();
        assertEquals(70.0, composition.get("weight_kg").getAsDouble(), 0.001);
        assertEquals(22.9, composition.get("bmi").getAsDouble(), 0.001);
        double fat = composition.get("bodyFatPercent").getAsDouble();
        assertTrue("body fat " + fat, fat > 10 && fat < 30);
        AppStart.waitFor(binding::isFinishing);
    }

    @Test
    public void leavingBeforeWeighingReleasesTheScale() throws Exception {
        signIn("13800000132");
        ScaleDevice scale = Phone.inRange(new ScaleDevice("C0:11:22:33:44:02", "IC-Scale"));
        Phone.freshDeviceSdk();
        FragmentActivity myDevices = DeviceScreens.myDevices(AppStart.launch());
        DeviceScreens.<FragmentMineDeviceBinding>binding(AppStart.fragment(myDevices, MyDeviceFragment.class)).titleLayout.performClick();
        FragmentActivity weighing = (FragmentActivity) AppStart.next();
        AppStart.waitFor(scale::hasUser);
        assertTrue(scale.isConnected());
        weighing.onBackPressed();
        AppStart.waitFor(() -> !scale.isConnected());
        assertTrue(weighing.isFinishing());
    }
}
