package com.welvilin.fitness.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.BalanceBoardDevice;
import com.welvilin.fitness.stub.DeviceApi;
import com.welvilin.fitness.ui.fragment.mine.MineFragment;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.mine.datamap.DataMapFragment;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.binding.BindingBalanceDetailFragment;
import com.welvilin.fitness.ui.fragment.mine.device.binding.BindingBalanceFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BalanceItemViewModel;
import unnamed.BaseMyDeviceBinding;

/** Weighing on the balance board (vtble SDK) from the health data map: weight, body measures, saved. */
@RunWith(RobolectricTestRunner.class)
public class BalanceBoardTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
        Phone.ready("HomeNet");
    }

    @Test
    public void boardReadingShowsBodyMeasuresAndIsSaved() throws Exception {
        AppStart.signIn("13800000141", true);
        JsonObject user = AppStart.backend().user("13800000141");
        user.addProperty("height", 175);
        user.addProperty("weight", 72);
        user.addProperty("age", 30);
        user.addProperty("gender", 1);
        BalanceBoardDevice board = new BalanceBoardDevice(Phone.app(), "D0:11:22:33:44:01");

        Activity main = AppStart.launch();
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(3);
        AppStart.idle();
        MineViewModel mine = AppStart.viewModel(AppStart.fragment((FragmentActivity) main, MineFragment.class));
        mine.dataMapCommand.execute();
        FragmentActivity dataMap = (FragmentActivity) AppStart.next();
        MyDeviceViewModel model = DeviceScreens.viewModel(dataMap, DataMapFragment.class);
        DeviceScreens.<BaseMyDeviceBinding>binding(AppStart.fragment(dataMap, DataMapFragment.class)).btnAddBalance.performClick();
        AppStart.next();

        board.stepOn(70.0, 500);
        // the weighing screen opens with the weight, the details screen over it with the body measures
        FragmentActivity detail = (FragmentActivity) AppStart.next();
        AppStart.fragment(detail, BindingBalanceDetailFragment.class);
        AppStart.fragment((FragmentActivity) AppStart.next(), BindingBalanceFragment.class);
        assertEquals("70.0", model.valueText.get());
        assertEquals(13, model.detailItems.size());
        BalanceItemViewModel bmi = model.detailItems.get(0);
        assertEquals("BMI", bmi.key.get());
        assertEquals("22.9", bmi.value.get());
        float fat = Float.parseFloat(model.detailItems.get(1).value.get());
        assertTrue("body fat " + fat, fat > 10 && fat < 30);

        model.saveBalanceCommand.execute();
        AppStart.waitFor(() -> "数据已保存！".equals(AppStart.lastToast()));
        DeviceApi api = AppStart.backend().part(DeviceApi.class);
        assertEquals(70.0f, api.measurements(user.get("no").getAsString(), 1).get(0), 0.01f);
        assertEquals(fat, api.measurements(user.get("no").getAsString(), 2).get(0), 0.01f);
    }
}
