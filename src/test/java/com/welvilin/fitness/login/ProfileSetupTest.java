package com.welvilin.fitness.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.setting.AgeSettingFragment;
import com.welvilin.fitness.ui.login.setting.HeightSettingFragment;
import com.welvilin.fitness.ui.login.setting.InterestSettingFragment;
import com.welvilin.fitness.ui.login.setting.SDSettingFragment;
import com.welvilin.fitness.ui.login.setting.STSettingFragment;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;
import com.welvilin.fitness.ui.login.setting.SexSettingFragment;
import com.welvilin.fitness.ui.login.setting.WeightSettingFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile setup after a first login: what each screen's picker shows picked is saved with the profile (no goal
 * picked: the view model's message), and it ends on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSetupTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void setupSavesProfileAndOpensMain() throws Exception {
        AppStart.signIn("13800000051", false);
        FragmentActivity screen = (FragmentActivity) AppStart.launch();
        SettingViewModel setting = AppStart.viewModel(AppStart.fragment(screen, SexSettingFragment.class));
        LoginFlow.tap(screen, "女");
        LoginFlow.tap(LoginFlow.nextScreen(AgeSettingFragment.class).getActivity(), "下一步");
        HeightSettingFragment height = LoginFlow.nextScreen(HeightSettingFragment.class);
        RecyclerView heights = height.getView().findViewById(R.id.recycler_view);
        String shown = setting.height.get();
        heights.scrollBy(0, heights.getChildAt(0).getHeight() * 4);
        assertNotEquals(shown, setting.height.get());
        LoginFlow.tap(height.getActivity(), "下一步");
        LoginFlow.tap(LoginFlow.nextScreen(WeightSettingFragment.class).getActivity(), "下一步");
        screen = LoginFlow.nextScreen(InterestSettingFragment.class).getActivity();
        LoginFlow.tap(screen, "下一步");
        LoginFlow.expectMessage("请选择训练目标");
        setting.interestItems.get(0).clickCommand.execute();
        LoginFlow.tap(screen, "下一步");
        LoginFlow.tap(LoginFlow.nextScreen(SDSettingFragment.class).getActivity(), "下一步");
        LoginFlow.tap(LoginFlow.nextScreen(STSettingFragment.class).getActivity(), "完成");
        assertEquals(MainActivity.class, AppStart.next().getClass());
        JsonObject user = AppStart.backend().user("13800000051");
        assertTrue(user.get("isSetting").getAsBoolean());
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals(String.format("%04d-%02d-%02d", setting.year, setting.month, setting.day), user.get("birthday").getAsString());
        assertEquals(Float.parseFloat(setting.height.get()), user.get("height").getAsFloat(), 0.01);
        assertEquals(Float.parseFloat(setting.weight.get()), user.get("weight").getAsFloat(), 0.01);
        assertEquals(setting.interestItems.get(0).target, user.get("achieve").getAsString());
        assertNotNull(setting.sportDays.get());
        assertEquals(Integer.parseInt(setting.sportDays.get()), user.get("weekRunDay").getAsInt());
        assertEquals(Integer.parseInt(setting.sportTime.get()), user.get("dayRunMinute").getAsInt());
    }
}
