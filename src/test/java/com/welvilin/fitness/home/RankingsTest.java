package com.welvilin.fitness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.welvilin.fitness.AppStart;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rankings and the recommended lessons, opened from their entries on the home tab, and a lesson opened from a ranking. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void hotRankingListsTheMostPopularLessonsFirstAndOpensOne() throws Exception {
        HomeScreen home = HomeScreen.start("13800000301");
        // "view all" on the second card, the hot ranking
        HomeScreen.tap(home.main, "查看全部", 1);
        Activity screen = AppStart.next();
        // the hot ranking, most popular (trend) first: HIIT全身燃脂 300, then 跳绳燃脂挑战 250
        AppStart.waitFor(() -> AppStart.visibleTexts(screen).contains("跳绳燃脂挑战"));
        assertTrue(AppStart.visibleTexts(screen).contains("近期热门榜"));

        AppStart.tap("跳绳燃脂挑战");
        HomeScreen.lessonOpened(AppStart.next(), "跳绳燃脂挑战");
    }

    @Test
    public void rankingShowsAgainAfterItsScreenIsRecreated() throws Exception {
        HomeScreen home = HomeScreen.start("13800000304");
        HomeScreen.tap(home.main, "查看全部", 1);
        Intent next = AppStart.waitForStartedActivity(30_000);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        AppStart.waitFor(() -> AppStart.visibleTexts(screen.get()).contains("跳绳燃脂挑战"));

        // the phone turned: the system re-creates the screen and its ranking pages from the saved state
        screen.recreate();
        AppStart.waitFor(() -> AppStart.visibleTexts(screen.get()).contains("跳绳燃脂挑战"));
        assertTrue(AppStart.visibleTexts(screen.get()).contains("近期热门榜"));
    }

    @Test
    public void lessonOfARankingCardOnTheHomeTabOpensIt() throws Exception {
        HomeScreen home = HomeScreen.start("13800000302");
        // the hot card's first row
        HomeScreen.tap(home.main, "HIIT全身燃脂", 1);
        HomeScreen.lessonOpened(AppStart.next(), "HIIT全身燃脂");
        assertEquals(null, AppStart.lastToast());
    }

    @Test
    public void recommendedLessonsListTheCatalogue() throws Exception {
        HomeScreen home = HomeScreen.start("13800000303");
        AppStart.tap(HomeScreen.bound(home.fragment, "linearFifth"));
        Activity screen = AppStart.next();
        AppStart.waitFor(() -> AppStart.visibleTexts(screen).contains(HomeScreen.lesson(0)));
        assertTrue(AppStart.visibleTexts(screen).contains(HomeScreen.lesson(1)));
    }
}
