package com.welvilin.fitness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.fragment.home.commed.CommedFragment;
import com.welvilin.fitness.ui.fragment.home.top.TopFragment;
import com.welvilin.fitness.ui.fragment.home.top.list.ListFragment;
import com.welvilin.fitness.ui.fragment.home.top.list.ListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rankings and the recommended lessons, opened from their entries on the home tab. */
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
    public void rankingOpensOnTheTabOfItsCard() throws Exception {
        HomeScreen home = HomeScreen.start("13800000301");
        // "view all" on the second card, the hot ranking
        home.viewModel.topItems.get(1).fourthClick.execute();
        AppStart.idle();
        FragmentActivity screen = (FragmentActivity) AppStart.next();
        TopFragment top = AppStart.fragment(screen, TopFragment.class);
        AppStart.waitFor(() -> shownRanking(top) != null && shownRanking(top).items.size() == 12);
        ListViewModel hot = shownRanking(top);
        assertEquals("Lesson 12", hot.items.get(0).topInfo.getName());
        assertTrue(AppStart.visibleTexts(screen).contains("近期热门榜"));
    }

    @Test
    public void recommendedLessonsLoadPageByPageUntilTheEnd() throws Exception {
        HomeScreen home = HomeScreen.start("13800000302");
        home.viewModel.commedCommand.execute();
        AppStart.idle();
        FragmentActivity screen = (FragmentActivity) AppStart.next();
        com.welvilin.fitness.ui.fragment.home.commed.ListViewModel list = AppStart.viewModel(AppStart.fragment(screen, CommedFragment.class));
        AppStart.waitFor(() -> list.items.size() == 10);
        List<Boolean> noMore = new ArrayList<>();
        list.noMoreDataEvent.observeForever(noMore::add);
        list.loadMore();
        AppStart.waitFor(() -> list.items.size() == 12);
        list.loadMore();
        AppStart.waitFor(() -> noMore.contains(true));
        assertEquals(12, list.items.size());
        assertTrue(AppStart.visibleTexts(screen).contains("没有更多啦~"));
    }

    /** The ranking list that the pager shows now. */
    private static ListViewModel shownRanking(TopFragment top) {
        for (Fragment child : top.getChildFragmentManager().getFragments()) {
            if (child instanceof ListFragment && child.isResumed()) {
                return AppStart.viewModel(child);
            }
        }
        return null;
    }
}
