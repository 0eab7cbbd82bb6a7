package com.welvilin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.welvilin.fitness.ui.login.LoginActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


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
        System.out.println("start without a token: " + screen.getClass().getSimpleName() + " " + AppStart.visibleTexts(screen));
        assertEquals(LoginActivity.class, screen.getClass());
    }

    @Test
    public void setUpUserReachesMainAndEachTabOpens() throws Exception {
        AppStart.signIn("13800000001", true);
        Activity screen = AppStart.launch();
        System.out.println("start with a set-up user: " + screen.getClass().getSimpleName() + " " + AppStart.visibleTexts(screen));
        assertEquals(MainActivity.class, screen.getClass());
        // the home tab names a lesson's difficulty by the dictionary's word for its code "1"
        assertTrue(AppStart.visibleTexts(screen).contains("初级"));
        MainActivity main = (MainActivity) screen;
        String[] tabs = {"HomeFragment", "LessonFragment", "PlaneFragment", "MineFragment"};
        for (int i = 0; i < tabs.length; i++) {
            ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(i);
            AppStart.idle();
            List<String> shown = AppStart.shownFragments((FragmentActivity) screen);
            assertEquals(List.of(tabs[i]), shown);
        }
    }

    @Test
    public void newUserGoesToProfileSetup() throws Exception {
        AppStart.signIn("13800000002", false);
        Activity screen = AppStart.launch();
        assertEquals(ContainerActivity.class, screen.getClass());
        assertTrue(AppStart.shownFragments((FragmentActivity) screen).contains("SexSettingFragment"));
    }
}
