package com.welvilin.fitness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.HomeApi;
import com.welvilin.fitness.ui.fragment.home.activity.ActivityFragment;
import com.welvilin.fitness.ui.fragment.home.activity.ActivityViewModel;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.activity.form.AgeSettingFragment;
import com.welvilin.fitness.ui.fragment.home.activity.form.FormFragment;
import com.welvilin.fitness.ui.fragment.home.activity.form.FormViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An activity from a home banner: its sign-up form is filled and posted, and the user shows as joined. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySignUpTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void signUpFormIsPostedAndTheUserShowsAsJoined() throws Exception {
        HomeScreen home = HomeScreen.start("13800000201");
        home.tapBanner("B3");
        FragmentActivity activity = (FragmentActivity) AppStart.next();
        ActivityViewModel activityModel = AppStart.viewModel(AppStart.fragment(activity, ActivityFragment.class));
        activityModel.joinCommand.execute();
        AppStart.idle();
        FragmentActivity formScreen = (FragmentActivity) AppStart.next();
        FormViewModel form = AppStart.viewModel(AppStart.fragment(formScreen, FormFragment.class));
        assertTrue(AppStart.visibleTexts(formScreen).containsAll(java.util.List.of("Your details", "Name", "Phone")));

        form.submitCommand.execute();
        AppStart.idle();
        assertEquals("请输入姓名", AppStart.lastToast());
        form.name.set("Li Lei");
        form.submitCommand.execute();
        AppStart.idle();
        assertEquals("请选择年龄", AppStart.lastToast());
        // the birthday picker: the year wheel turned
        form.ageClickCommand.execute();
        AppStart.idle();
        FragmentActivity ageScreen = (FragmentActivity) AppStart.next();
        RecyclerView years = AppStart.fragment(ageScreen, AgeSettingFragment.class).requireView().findViewById(R.id.year_recycler_view);
        years.scrollToPosition(20);
        AppStart.idle();
        years.scrollBy(0, 1);
        AppStart.idle();
        assertTrue(form.age.get(), form.age.get().startsWith("1989-"));
        ageScreen.finish();
        form.submitCommand.execute();
        AppStart.idle();
        assertEquals("请填写联系方式", AppStart.lastToast());
        form.contactUs.set("13900000000");
        form.male.set(false);
        form.submitCommand.execute();
        AppStart.waitFor(() -> "报名成功".equals(AppStart.lastToast()));
        assertTrue(formScreen.isFinishing());

        String userNo = AppStart.backend().user("13800000201").get("no").getAsString();
        JsonObject posted = JsonParser.parseString(AppStart.backend().part(HomeApi.class).joins("B3").get(userNo)).getAsJsonObject();
        assertEquals("Li Lei", posted.get("name").getAsString());
        assertEquals("13900000000", posted.get("contactUs").getAsString());
        assertEquals(2, posted.get("gender").getAsInt());
        assertEquals(form.age.get(), posted.get("age").getAsString());

        // joined: a second sign-up is refused with the backend's message
        activityModel.joinCommand.execute();
        AppStart.idle();
        FragmentActivity again = (FragmentActivity) AppStart.next();
        FormViewModel secondForm = AppStart.viewModel(AppStart.fragment(again, FormFragment.class));
        secondForm.name.set("Li Lei");
        secondForm.contactUs.set("13900000000");
        secondForm.submitCommand.execute();
        AppStart.waitFor(() -> "您已报名该活动".equals(AppStart.lastToast()));
    }

    @Test
    public void activityWithoutFormJoinsAtOnceAndOnlyOnce() throws Exception {
        HomeScreen home = HomeScreen.start("13800000202");
        home.tapBanner("B5");
        FragmentActivity activity = (FragmentActivity) AppStart.next();
        ActivityViewModel activityModel = AppStart.viewModel(AppStart.fragment(activity, ActivityFragment.class));
        activityModel.joinCommand.execute();
        AppStart.waitFor(() -> "报名成功".equals(AppStart.lastToast()));
        assertTrue(activity.isFinishing());
        String userNo = AppStart.backend().user("13800000202").get("no").getAsString();
        assertEquals("{}", AppStart.backend().part(HomeApi.class).joins("B5").get(userNo));

        home.tapBanner("B5");
        FragmentActivity again = (FragmentActivity) AppStart.next();
        ((ActivityViewModel) AppStart.viewModel(AppStart.fragment(again, ActivityFragment.class))).joinCommand.execute();
        AppStart.waitFor(() -> "您已报名该活动".equals(AppStart.lastToast()));
        assertTrue(!again.isFinishing());
    }
}
