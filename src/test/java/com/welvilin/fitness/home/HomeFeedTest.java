package com.welvilin.fitness.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.HomeApi;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab, as the start shows it to a set-up user: its feed from the backend, and a lesson of it opened. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void homeFeedShowsTodaysSportLessonsTopicsAndRankingsAndOpensALesson() throws Exception {
        AppStart.signIn("13800000101", true);
        // a session done today on a device
        String userNo = AppStart.backend().user("13800000101").get("no").getAsString();
        AppStart.backend().part(HomeApi.class).addResult(userNo, 1, "L4", 900, 120, null);
        Activity main = AppStart.launch();
        AppStart.waitFor(() -> AppStart.visibleTexts(main).contains(HomeScreen.lesson(0)));
        List<String> shown = AppStart.visibleTexts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("15", "120", "燃脂专题", "人气新课榜", "近期热门榜", "一周好评榜")));

        // the first recommended lesson opens its page, from the lesson catalogue
        AppStart.tap(HomeScreen.lesson(0));
        HomeScreen.lessonOpened(AppStart.next(), HomeScreen.lesson(0));
        assertTrue(!"课程不存在".equals(AppStart.lastToast()));
    }
}
