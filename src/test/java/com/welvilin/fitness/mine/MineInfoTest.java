package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.mine.info.AgeSettingFragment;
import com.welvilin.fitness.ui.fragment.mine.info.HeightSettingFragment;
import com.welvilin.fitness.ui.fragment.mine.info.InfoFragment;
import com.welvilin.fitness.ui.fragment.mine.info.InfoViewModel;
import com.welvilin.fitness.ui.fragment.mine.info.WeightSettingFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.DialogCityBinding;

/** Mine tab, personal info: age, height, sex, weight, city, avatar and nickname changed, saved, and shown on return. */
@RunWith(RobolectricTestRunner.class)
public class MineInfoTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void profileChangesAreSavedAndShowOnReturn() throws Exception {
        String name = "13766000201";
        AppStart.signIn(name, true);
        JsonObject account = AppStart.backend().user(name);
        account.addProperty("birthday", "1990-05-20");
        account.addProperty("gender", 1);
        account.addProperty("height", 170);
        account.addProperty("weight", 60);
        account.addProperty("city", "北京市");
        MineViewModel mine = MineSteps.mineTab();

        // as on a device: the info screen shows, then the main screen stops behind it
        FragmentActivity infoScreen = MineSteps.open(mine.accountInfoCommand);
        MineSteps.leave(MineSteps.main);
        InfoFragment info = AppStart.fragment(infoScreen, InfoFragment.class);
        InfoViewModel model = AppStart.viewModel(info);

        model.sexCommand.execute();
        FragmentActivity sexScreen = (FragmentActivity) AppStart.next();
        model.femaleCommand.execute();
        assertTrue(AppStart.visibleTexts(sexScreen).containsAll(List.of("性别", "男", "女")));

        model.ageCommand.execute();
        FragmentActivity ageScreen = (FragmentActivity) AppStart.next();
        MineSteps.pick(AppStart.fragment(ageScreen, AgeSettingFragment.class).getView().findViewById(R.id.year_list), 1995 - 1900 + 1);

        model.heightCommand.execute();
        FragmentActivity heightScreen = (FragmentActivity) AppStart.next();
        MineSteps.pick(MineSteps.find(AppStart.fragment(heightScreen, HeightSettingFragment.class).getView(), RecyclerView.class), 5 + 144);

        model.weightCommand.execute();
        FragmentActivity weightScreen = (FragmentActivity) AppStart.next();
        MineSteps.pick(MineSteps.find(AppStart.fragment(weightScreen, WeightSettingFragment.class).getView(), RecyclerView.class), 3 + 71);

        // the city: the province list, then the city list of the province, then confirm
        info.getView().findViewById(R.id.imageView21).performClick();
        AppStart.idle();
        DialogCityBinding city = DataBindingUtil.findBinding(MineSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class));
        MineSteps.pick(city.cityPicker, 2);
        MineSteps.pick(city.provincePicker, 1);
        city.cityText.performClick();

        // the avatar: a photo chosen in the picker that Matisse opens
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a device, the public folders (where the camera saves) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        info.getView().findViewById(R.id.circleImageView).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(infoScreen).getNextStartedActivityForResult();
        shadowOf(app).getNextStartedActivity();
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(infoScreen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppStart.idle();

        model.nickname.set("小明");
        model.rightTextCommand.execute();
        AppStart.waitFor(infoScreen::isFinishing);

        JsonObject saved = AppStart.backend().user(name);
        assertEquals("小明", saved.get("nickname").getAsString());
        assertEquals(2, saved.get("gender").getAsInt());
        assertEquals("1995-05-20", saved.get("birthday").getAsString());
        assertEquals(172.0, saved.get("height").getAsDouble(), 0.01);
        assertEquals(60.5, saved.get("weight").getAsDouble(), 0.01);
        assertEquals(model.selectedCity.get(), saved.get("city").getAsString());
        assertTrue(saved.get("avatar").getAsString().startsWith("img/"));
        MineSteps.back(MineSteps.main);
        assertTrue(AppStart.visibleTexts(MineSteps.main).containsAll(List.of("小明", "60.5")));
    }
}
