package com.welvilin.fitness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.data.entity.BannerInfo;
import com.welvilin.fitness.stub.HomeApi;
import com.welvilin.fitness.ui.fragment.home.HomeFragment;
import com.welvilin.fitness.ui.fragment.home.HomeViewModel;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab, as the start shows it to a set-up user, fills its feed from the backend. */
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
    public void homeFeedShowsBannersLessonsTopicsAndRankings() throws Exception {
        AppStart.signIn("13800000101", true);
        // a session done today on a device
        String userNo = AppStart.backend().user("13800000101").get("no").getAsString();
        AppStart.backend().part(HomeApi.class).addResult(userNo, 1, "C4", 900, 120, null);
        Activity main = AppStart.launch();
        HomeViewModel home = AppStart.viewModel(AppStart.fragment((FragmentActivity) main, HomeFragment.class));
        AppStart.waitFor(() -> !home.banners.isEmpty());
        assertEquals(List.of("B1", "B2", "B3", "B4", "B5"), home.banners.stream().map(BannerInfo::getNo).collect(Collectors.toList()));
        assertEquals("1", home.sportDay.get());
        assertEquals("15", home.sportMinutes.get());
        assertEquals("120", home.sportCalories.get());
        assertEquals(4, home.lessonItems.size());
        assertEquals(3, home.topicItems.size());
        assertEquals(3, home.topItems.size());
        List<String> shown = AppStart.visibleTexts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("15", "120", "Lesson 1", "Topic 1", "人气新课榜", "近期热门榜", "一周好评榜")));
    }
}
