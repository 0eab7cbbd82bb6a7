/*
 * Drives the home tab's banner activities from a clean install through the app's own screens, then
 * checks what the stub backend stores. The three cases are a form filled field by field, a form
 * with region, time and picture, and an activity with no form joined twice. Each test signs its
 * own user in through HomeScreen.start and reads the join back by that user's number. The private
 * helpers find views by their shown text, walking the window's view tree depth first. field goes
 * from a row's title to the EditText in the same row.
 */
package com.welvilin.fitness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.HomeApi;
import com.welvilin.fitness.ui.fragment.home.activity.form.AgeSettingFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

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

/** An activity from a home banner: its 报名 button, its sign-up form filled and posted, a second sign-up refused. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySignUpTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        // Each test begins from a fresh install, and each uses a different user name, so no
        // sign-up carries into the next test.
        AppStart.freshInstall();
    }

    @Test
    public void signUpFormReachesTheBackendWithGenderAndNotes() throws Exception {
        HomeScreen home = HomeScreen.start("13800000201");
        home.tapBanner("B3");
        // The banner opens the activity's page, and next() moves onto it before its 报名 button is
        // tapped.
        AppStart.next();
        AppStart.tap("报名");
        Activity form = AppStart.next();
        assertTrue(AppStart.visibleTexts(form).containsAll(java.util.List.of("报名信息", "姓名", "性别", "联系方式", "备注")));

        // Submitting runs the checks in form order: name, then age, then contact. Each field that
        // is filled moves the toast on to the next check.
        HomeScreen.tap(form, "提交", 0);
        assertEquals("请输入姓名", AppStart.lastToast());
        field(form, "姓名").setText("李雷");
        HomeScreen.tap(form, "提交", 0);
        assertEquals("请选择年龄", AppStart.lastToast());
        // the birthday picker: the year wheel turned
        AppStart.tap(((ViewGroup) field(form, "出生日期").getParent()).getChildAt(1));
        FragmentActivity ageScreen = (FragmentActivity) AppStart.next();
        RecyclerView years = AppStart.fragment(ageScreen, AgeSettingFragment.class).requireView().findViewById(R.id.year_recycler_view);
        // The year list jumps to position 19 and then scrolls by one pixel, with the main looper
        // idled after each step, so layout has finished before the real scroll. The assert below
        // checks the year the field then shows.
        years.scrollToPosition(19);
        AppStart.idle();
        years.scrollBy(0, 1);
        AppStart.idle();
        // Going back closes the age screen, and the chosen date lands in the form's 出生日期 field,
        // which is read right after.
        ageScreen.onBackPressed();
        String age = field(form, "出生日期").getText().toString();
        assertTrue(age, age.startsWith("1989-"));
        HomeScreen.tap(form, "提交", 0);
        assertEquals("请填写联系方式", AppStart.lastToast());
        field(form, "联系方式").setText("13900000000");
        field(form, "备注").setText("自带跑鞋");
        // Tapping 女 checks it and unchecks 男, so the two act as one choice group.
        HomeScreen.tap(form, "女", 0);
        assertTrue(button(form, "女").isChecked());
        assertFalse(button(form, "男").isChecked());
        HomeScreen.tap(form, "提交", 0);
        // The post completes asynchronously, so the test polls for the success toast. The form is
        // finishing once that toast shows.
        AppStart.waitFor(() -> "报名成功".equals(AppStart.lastToast()));
        assertTrue(form.isFinishing());

        // Joins are keyed by the user's number, not by the name used to sign in, so the number is
        // looked up first.
        String userNo = AppStart.backend().user("13800000201").get("no").getAsString();
        JsonObject posted = JsonParser.parseString(AppStart.backend().part(HomeApi.class).joins("B3").get(userNo)).getAsJsonObject();
        assertEquals("李雷", posted.get("name").getAsString());
        assertEquals("13900000000", posted.get("contactUs").getAsString());
        // With 女 picked, the posted gender is 2.
        assertEquals(2, posted.get("gender").getAsInt());
        // The age is posted as the same text the field shows, for example a date starting 1989-.
        assertEquals(age, posted.get("age").getAsString());
        assertEquals("自带跑鞋", posted.get("remark").getAsString());
    }

    @Test
    public void formWithCityAddressTimeAndPictureReachesTheBackend() throws Exception {
        HomeScreen home = HomeScreen.start("13800000203");
        home.tapBanner("B6");
        AppStart.next();
        AppStart.tap("报名");
        Activity form = AppStart.next();
        assertTrue(AppStart.visibleTexts(form).containsAll(java.util.List.of("城市", "详细地址", "身份证", "联系人", "预约时间", "图片")));

        // the region sheet: a province, a city of it and its first district on the wheels
        AppStart.tap(((ViewGroup) field(form, "城市").getParent()).getChildAt(1));
        // The sheet's binding is found through its root layout in the latest dialog. The looper
        // then runs every task due within one second, so anything the sheet posts with a delay has
        // run before its wheels are turned.
        DialogCityBinding sheet = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.item_linear_layout));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.turnWheel(sheet.cityPicker, "浙江省");
        AppStart.turnWheel(sheet.provincePicker, "杭州市");
        // The district wheel is turned twice and the field ends up showing 上城区, so the text
        // follows the wheel's current item, not its first one.
        AppStart.turnWheel(sheet.quPicker, "西湖区");
        AppStart.turnWheel(sheet.quPicker, "上城区");
        AppStart.tap(sheet.cityText);
        assertEquals("浙江省杭州市上城区", field(form, "城市").getText().toString());
        field(form, "详细地址").setText("文三路100号");
        // the time picker: its 确定 takes the time its wheels show
        AppStart.tap(field(form, "预约时间"));
        // 确定 is tapped without turning the wheels, so only the time's format is checked here. The
        // backend must later return the same text.
        AppStart.tap("确定");
        String time = field(form, "预约时间").getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        HomeScreen.tap(form, "提交", 0);
        // Everything except the picture is now filled, so the picture check is the one that fails.
        assertEquals("请上传图片", AppStart.lastToast());

        // a picture chosen through the grid's add tile, in the picker that Matisse opens
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions and a public storage directory are set up before the
        // picker is opened.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The grid is the third child of the 图片 row, and its first cell is the add tile.
        RecyclerView grid = (RecyclerView) ((ViewGroup) textView(form, "图片").getParent()).getChildAt(2);
        AppStart.tap(grid.getChildAt(0));
        // The form starts the picker for a result. The same start is also taken off the
        // application's queue of started activities, so no later lookup finds it.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(app).getNextStartedActivity();
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG is written to the cache directory and returned as the picker's result
            // through its file Uri.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppStart.idle();
        HomeScreen.tap(form, "提交", 0);
        AppStart.waitFor(() -> "报名成功".equals(AppStart.lastToast()));

        String userNo = AppStart.backend().user("13800000203").get("no").getAsString();
        HomeApi api = AppStart.backend().part(HomeApi.class);
        JsonObject posted = JsonParser.parseString(api.joins("B6").get(userNo)).getAsJsonObject();
        assertEquals("浙江省杭州市上城区", posted.get("city").getAsString());
        assertEquals("文三路100号", posted.get("address").getAsString());
        assertEquals(time, posted.get("appointmentTime").getAsString());
        // the picture's upload is the one the sign-up names: the 8x8 picture picked
        try (InputStream in = new URL(api.fileUrl(posted.get("picture").getAsString())).openStream()) {
            byte[] bytes = in.readAllBytes();
            Bitmap uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            assertEquals(java.util.List.of(8, 8), java.util.List.of(uploaded.getWidth(), uploaded.getHeight()));
        }
    }

    @Test
    public void activityWithoutFormJoinsAtOnceAndOnlyOnce() throws Exception {
        HomeScreen home = HomeScreen.start("13800000202");
        home.tapBanner("B5");
        Activity activity = AppStart.next();
        AppStart.tap("报名");
        // With no form, 报名 posts the join at once and the page closes on success. The stored join
        // is an empty JSON object.
        AppStart.waitFor(() -> "报名成功".equals(AppStart.lastToast()));
        assertTrue(activity.isFinishing());
        String userNo = AppStart.backend().user("13800000202").get("no").getAsString();
        assertEquals("{}", AppStart.backend().part(HomeApi.class).joins("B5").get(userNo));

        home.tapBanner("B5");
        Activity again = AppStart.next();
        // The second 报名 is found on this new page and tapped. The backend refuses it, and the page
        // stays open.
        AppStart.tap(textView(again, "报名"));
        AppStart.waitFor(() -> "您已报名该活动".equals(AppStart.lastToast()));
        assertFalse(again.isFinishing());
    }

    /** The text field of the form row with this title. */
    private static EditText field(Activity form, String title) {
        // Works only when the title and its field share a parent row. A field one level deep, as
        // the first child of a nested group, is also found; deeper fields are not. A row without a
        // field fails the test with the title in the message.
        ViewGroup row = (ViewGroup) textView(form, title).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(0) instanceof EditText) {
                child = ((ViewGroup) child).getChildAt(0);
            }
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        throw new AssertionError("no field " + title);
    }

    private static CompoundButton button(Activity form, String text) {
        // The view showing this text must be a CompoundButton; any other view fails the cast.
        return (CompoundButton) textView(form, text);
    }

    private static TextView textView(Activity screen, String text) {
        // A missing text fails the test and lists every text the screen shows.
        TextView found = find(screen.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no " + text + " in " + AppStart.visibleTexts(screen));
        }
        return found;
    }

    private static TextView find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too.
        // The first match in depth-first order wins, so for a text shown twice the one earlier in
        // the tree is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
