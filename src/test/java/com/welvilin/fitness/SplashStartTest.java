/*
 * Robolectric tests of where a launch leads. AppStart.backend() runs once for the class, and
 * freshInstall() runs before each test, so no test sees another's stored sign-in. Each test signs
 * in a different phone number, or no one, and starts the app. It then checks the screen AppStart
 * reports and the fragments shown there. The boolean passed to signIn separates a user with a
 * finished profile, who reaches the main screen, from a new one, who is sent to profile setup.
 */
package com.welvilin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.ui.login.LoginActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The app started from its launcher, as a user starts it, routes by the stored token and the user's profile. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void noTokenShowsLogin() throws Exception {
        Activity screen = AppStart.launch();
        // Prints the screen and its texts, so a failing run shows where the launch stopped.
        System.out.println("start without a token: " + screen.getClass().getSimpleName() + " " + AppStart.visibleTexts(screen));
        assertEquals(LoginActivity.class, screen.getClass());
    }

    @Test
    public void setUpUserReachesMainAndEachTabOpensFromItsTitle() throws Exception {
        AppStart.signIn("13800000001", true);
        Activity screen = AppStart.launch();
        System.out.println("start with a set-up user: " + screen.getClass().getSimpleName() + " " + AppStart.visibleTexts(screen));
        assertEquals(MainActivity.class, screen.getClass());
        // the home tab names a lesson's difficulty by the dictionary's word for its code "1"
        assertTrue(AppStart.visibleTexts(screen).contains("初级"));
        // the bar shows every tab's title; a tap on a tab's item opens that tab
        View bar = screen.findViewById(R.id.bnv_menu);
        // Same order as MainActivity's TITLES, because a bar item's id is the index into TABS.
        String[] titles = {"首页", "课程", "计划", "我的"};
        for (String title : titles) {
            assertNotNull(title, AppStart.withText(bar, title));
        }
        String[] tabs = {"HomeFragment", "LessonFragment", "PlaneFragment", "MineFragment"};
        String[] shows = {"推荐课程", "全部课程", "推荐计划", "我的设备"};
        // Home is already shown at launch, so the loop visits it last; every tap then switches
        // tabs, and home is checked after being hidden.
        for (int i : new int[] {1, 2, 3, 0}) {
            View item = AppStart.withText(bar, titles[i]);
            // The title's text view does not take the click itself, so the loop climbs to the
            // ancestor that does, the bar item.
            while (!item.isClickable()) {
                item = (View) item.getParent();
            }
            AppStart.tap(item);
            // A list of exactly one fragment shows that showTab hid the previous tab instead of
            // leaving it visible beside the new one.
            assertEquals(List.of(tabs[i]), AppStart.shownFragments((FragmentActivity) screen));
            assertTrue(titles[i] + ": " + AppStart.visibleTexts(screen), AppStart.visibleTexts(screen).contains(shows[i]));
        }
    }

    @Test
    public void pushForThePlanTabOpensMainOnIt() throws Exception {
        AppStart.signIn("13800000003", true);
        // the app started from a push whose action (7) names the plan tab, as the push receiver starts it
        Application app = RuntimeEnvironment.getApplication();
        Intent push = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // MainActivity maps action 7 to selecting tab 2, the plan tab, instead of opening a push
        // page.
        push.putExtra(SplashActivity.PUSH_ACTION, 7);
        Robolectric.buildActivity(SplashActivity.class, push).setup();
        // SplashActivity is started by hand with the push intent, so next() returns the activity
        // it launched.
        Activity screen = AppStart.next();
        assertEquals(MainActivity.class, screen.getClass());
        List<String> shown = AppStart.shownFragments((FragmentActivity) screen);
        // The launch first selects the "index" tab, home, and then the plan tab, so home exists
        // and must have been hidden.
        assertTrue(shown.toString(), shown.contains("PlaneFragment") && !shown.contains("HomeFragment"));
        assertTrue(AppStart.visibleTexts(screen).toString(), AppStart.visibleTexts(screen).contains("推荐计划"));
    }

    @Test
    public void newUserGoesToProfileSetup() throws Exception {
        AppStart.signIn("13800000002", false);
        Activity screen = AppStart.launch();
        // A new user lands in the container activity, which hosts the sex setting step.
        assertEquals(ContainerActivity.class, screen.getClass());
        assertTrue(AppStart.shownFragments((FragmentActivity) screen).contains("SexSettingFragment"));
    }
}
