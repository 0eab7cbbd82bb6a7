/*
 * Checks the personal info screen of the mine tab. Stored profile values are seeded on the backend
 * before launch. The test changes sex, birthday, height, weight, city, avatar and nickname, then
 * saves and reads back both the backend and the mine page. Each setting screen is opened with
 * setting() and left with close() or a button followed by back(), which keeps the info screen's
 * lifecycle as on a device. middle() and rest() read which values the wheels and rulers stop on,
 * for the tests where a picker is confirmed untouched. One further test covers a nickname field
 * left empty.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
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

/** Mine tab, personal info: age, height, sex, weight, city, avatar and nickname changed, saved, and shown on return (the avatar after a new start); pickers left untouched keep the stored values. */
@RunWith(RobolectricTestRunner.class)
public class MineInfoTest {

    @BeforeClass
    public static void startBackend() {
        // Starts the shared backend once for all tests in the class.
        AppStart.backend();
    }

    @Before
    public void setUp() {
        // A fresh install before each test keeps state from leaking between tests.
        AppStart.freshInstall();
    }

    /** Opens the setting screen of a row of the info screen, which stops below it. */
    private static FragmentActivity setting(FragmentActivity info, String row) throws Exception {
        FragmentActivity screen = MineSteps.openText(info, row);
        // Moves the info screen to stopped after the setting screen has opened over it, as a
        // device would.
        MineSteps.leave(info);
        return screen;
    }

    /** The user goes back from a setting screen to the info screen. */
    private static void close(FragmentActivity screen, FragmentActivity info) {
        screen.finish();
        // Finishing the setting screen alone does not resume the info screen, so back() brings it
        // to the front again.
        MineSteps.back(info);
    }

    /** The number that a wheel (or a ruler, across) shows in its middle row. */
    private static String middle(RecyclerView wheel) {
        boolean across = ((LinearLayoutManager) wheel.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        android.view.View best = null;
        for (int i = 0; i < wheel.getChildCount(); i++) {
            android.view.View row = wheel.getChildAt(i);
            // Chooses the row whose doubled centre is closest to the wheel's size, which is its
            // doubled centre. In a wheel 300 high, a row from 125 to 175 gives 300, a distance of
            // 0, so it wins.
            if (best == null || Math.abs(off(row, across) - (across ? wheel.getWidth() : wheel.getHeight())) < Math.abs(off(best, across) - (across ? wheel.getWidth() : wheel.getHeight()))) {
                best = row;
            }
        }
        // Joins the row's texts and keeps only digits and dots, so "172.0cm" reads as 172.0.
        return String.join("", MineTab.textsIn(best)).replaceAll("[^0-9.]", "");
    }

    /** Twice the place of a row's middle along its list. */
    private static int off(android.view.View row, boolean across) {
        // Adding both edges avoids halving and keeps integer precision; middle() compares this
        // with the full width or height for the same reason.
        return across ? row.getLeft() + row.getRight() : row.getTop() + row.getBottom();
    }

    /** Lets the frames of a setting screen run until its wheels rest on what it opens on (they scroll there). */
    private static String rest(RecyclerView... wheels) {
        String shown = null;
        String now = "";
        // shown starts as null and now as "", so the loop runs at least once; it ends when two
        // passes in a row read the same middles.
        while (!now.equals(shown)) {
            shown = now;
            MineTab.frames();
            StringBuilder middles = new StringBuilder();
            for (RecyclerView wheel : wheels) {
                // A wheel that is still scrolling contributes "?", so its value cannot match a
                // settled reading until it stops.
                middles.append(wheel.getScrollState() == RecyclerView.SCROLL_STATE_IDLE ? middle(wheel) : "?").append(' ');
            }
            now = middles.toString().trim();
        }
        return now;
    }

    @Test
    public void profileChangesAreSavedAndShowOnReturn() throws Exception {
        String name = "13766000201";
        // Signs in first, so the backend account exists and its stored fields can be set before
        // launch.
        AppStart.signIn(name, true);
        JsonObject account = AppStart.backend().user(name);
        account.addProperty("birthday", "1990-05-20");
        account.addProperty("gender", 1);
        account.addProperty("height", 170);
        account.addProperty("weight", 60);
        account.addProperty("city", "北京市");
        MineSteps.launch(name);

        // as on a device: the info screen shows, then the main screen stops behind it
        FragmentActivity info = MineSteps.open("mboundView5");
        // The main screen is moved to stopped behind the info screen.
        MineSteps.leave(MineSteps.main);

        FragmentActivity sexScreen = setting(info, "性别");
        MineSteps.tap(sexScreen, "女");
        MineSteps.tap(sexScreen, "完成");
        MineSteps.back(info);
        FragmentActivity ageScreen = setting(info, "生日");
        // Index 1995 - 1900 + 1 = 96 is the row that the later check expects to read as 1995.
        MineSteps.pick(ageScreen.findViewById(R.id.year_list), 1995 - 1900 + 1);
        // the month and day wheels, untouched, keep what their middle rows show
        String monthDay = "-" + middle(ageScreen.findViewById(R.id.month_list)) + "-" + middle(ageScreen.findViewById(R.id.day_list));
        close(ageScreen, info);
        FragmentActivity heightScreen = setting(info, "身高");
        // Index 5 + 144 = 149, which the final check expects to show as 172.0cm.
        MineSteps.pick(MineSteps.find(heightScreen.getWindow().getDecorView(), RecyclerView.class), 5 + 144);
        close(heightScreen, info);
        FragmentActivity weightScreen = setting(info, "体重");
        // Index 3 + 71 = 74, which the final check expects to show as 60.5kg.
        MineSteps.pick(MineSteps.find(weightScreen.getWindow().getDecorView(), RecyclerView.class), 3 + 71);
        close(weightScreen, info);

        // the city: the province list, then the city list of the province, then confirm
        AppStart.tap(info.findViewById(R.id.imageView21));
        DialogCityBinding city = DataBindingUtil.findBinding(MineSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class));
        // The wheel named cityPicker is turned first, then provincePicker, because the second
        // wheel's list follows the first wheel's choice.
        MineSteps.pick(city.cityPicker, 2);
        MineSteps.pick(city.provincePicker, 1);
        // cityText confirms the sheet and writes the chosen city into tvCity.
        AppStart.tap(city.cityText);
        String shownCity = MineSteps.<TextView>view(info, "tvCity").getText().toString();
        assertNotEquals("北京市", shownCity);

        // the avatar: a photo chosen in the picker that Matisse opens
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a device, the public folders (where the camera saves) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // no avatar yet: the placeholder shows where it goes
        ImageView avatarImage = info.findViewById(R.id.circleImageView);
        assertNotNull(avatarImage.getDrawable());
        AppStart.tap(avatarImage);
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        // Takes the next started activity off the application's queue, so it does not interfere
        // with later checks.
        shadowOf(app).getNextStartedActivity();
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker is answered with the URI of an 8x8 PNG, and idle() lets the chosen avatar be
        // handled.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppStart.idle();

        EditText nickname = MineSteps.view(info, "phoneEdit");
        AppStart.tap(nickname);
        nickname.setText("小明");
        // The list of visible texts is passed as the failure message, so a failed check prints
        // what was actually shown.
        assertTrue(AppStart.visibleTexts(info).toString(), AppStart.visibleTexts(info).containsAll(List.of("女", "1995" + monthDay, "172.0cm", "60.5kg", shownCity)));
        MineSteps.tap(info, "保存");
        // Saving finishes the info screen once the backend has accepted the changes.
        AppStart.waitFor(info::isFinishing);

        JsonObject saved = AppStart.backend().user(name);
        assertEquals("小明", saved.get("nickname").getAsString());
        assertEquals(shownCity, saved.get("city").getAsString());
        // The saved avatar is stored under an img/ path.
        assertTrue(saved.get("avatar").getAsString().startsWith("img/"));
        MineSteps.back(MineSteps.main);
        // Back on the main screen, the mine page shows the new nickname and weight.
        AppStart.waitFor(() -> AppStart.visibleTexts(MineSteps.main).containsAll(List.of("小明", "60.5")));

        // a new start: the mine page loads the avatar saved
        MineSteps.launch("小明");
        ImageView avatar = MineSteps.view(MineSteps.main, "ivAvatar");
        // The check waits until a bitmap replaces the placeholder, which means the saved avatar
        // was loaded.
        AppStart.waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void pickersConfirmedUntouchedKeepTheStoredValues() throws Exception {
        String name = "13766000203";
        AppStart.signIn(name, true);
        JsonObject account = AppStart.backend().user(name);
        account.addProperty("birthday", "1991-07-09");
        account.addProperty("height", 176);
        // A fractional weight checks that the ruler keeps the .5 step.
        account.addProperty("weight", 70.5);
        MineSteps.launch(name);
        FragmentActivity info = MineSteps.open("mboundView5");
        MineSteps.leave(MineSteps.main);

        // each picker opens on the stored value, in the middle of its wheels or ruler, and keeps it
        FragmentActivity ageScreen = setting(info, "生日");
        // The three wheels come to rest on the stored birthday, read here without leading zeros.
        assertEquals("1991 7 9", rest(ageScreen.findViewById(R.id.year_list), ageScreen.findViewById(R.id.month_list), ageScreen.findViewById(R.id.day_list)));
        MineSteps.tap(ageScreen, "确定");
        MineSteps.back(info);
        FragmentActivity heightScreen = setting(info, "身高");
        assertEquals("176", rest(MineSteps.find(heightScreen.getWindow().getDecorView(), RecyclerView.class)));
        // Each picker is left a different way, by confirm, back or cancel, and none of them
        // changes the stored value.
        MineSteps.tap(heightScreen, "返回");
        MineSteps.back(info);
        FragmentActivity weightScreen = setting(info, "体重");
        assertEquals("70.5", rest(MineSteps.find(weightScreen.getWindow().getDecorView(), RecyclerView.class)));
        MineSteps.tap(weightScreen, "取消");
        MineSteps.back(info);

        MineSteps.tap(info, "保存");
        AppStart.waitFor(info::isFinishing);
        JsonObject saved = AppStart.backend().user(name);
        assertEquals("1991-07-09", saved.get("birthday").getAsString());
        // Height and weight are compared as floats with a tolerance of 0.01.
        assertEquals(176, saved.get("height").getAsFloat(), 0.01);
        assertEquals(70.5, saved.get("weight").getAsFloat(), 0.01);
    }

    @Test
    public void aStoredCityOpensOnItsProvinceAndACityOfAnotherProvinceIsSaved() throws Exception {
        String name = "13766000203";
        AppStart.signIn(name, true);
        AppStart.backend().user(name).addProperty("city", "深圳市");
        MineSteps.launch(name);
        FragmentActivity info = MineSteps.open("mboundView5");
        MineSteps.leave(MineSteps.main);

        // the sheet opens on the stored city, its province on the first wheel
        AppStart.tap(info.findViewById(R.id.imageView21));
        DialogCityBinding city = DataBindingUtil.findBinding(MineSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class));
        // Two seconds of main-looper time let the wheels scroll to the stored city before they are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The wheel named cityPicker holds the province and provincePicker holds the city, so 深圳市
        // opens with 广东省 on the first wheel.
        assertEquals(List.of("广东省", "深圳市"), List.of(AppStart.middle(city.cityPicker), AppStart.middle(city.provincePicker)));

        // The province is turned first, so the second wheel lists that province's cities before
        // 杭州市 is chosen.
        AppStart.turnWheel(city.cityPicker, "浙江省");
        AppStart.turnWheel(city.provincePicker, "杭州市");
        AppStart.tap(city.cityText);
        assertEquals("杭州市", MineSteps.<TextView>view(info, "tvCity").getText().toString());
        MineSteps.tap(info, "保存");
        AppStart.waitFor(info::isFinishing);
        assertEquals("杭州市", AppStart.backend().user(name).get("city").getAsString());
    }

    @Test
    public void aNicknameLeftEmptyIsRefilledWhenTheUserTapsAway() throws Exception {
        // a new user: no bio, no city, no birthday yet
        MineSteps.mineTab("13766000202");
        FragmentActivity info = MineSteps.open("mboundView5");
        EditText nickname = MineSteps.view(info, "phoneEdit");
        AppStart.tap(nickname);
        // Empties the nickname, then moves focus to nameEdit; losing focus refills the field with
        // the account's phone number.
        nickname.setText("");
        AppStart.tap(MineSteps.view(info, "nameEdit"));
        assertTrue(AppStart.visibleTexts(info).contains("13766000202"));
    }
}
