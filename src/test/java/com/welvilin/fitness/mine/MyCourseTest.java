package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.ui.fragment.home.HomeFragment;
import com.welvilin.fitness.ui.fragment.home.topic.detail.TopicDetailFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Mine tab: the lessons trained and collected are counted on the mine page; a lesson collected on its page (opened
 * from 练过) and a topic collected on the home tab show in 收藏 (收藏的课程, 收藏的专题).
 */
@RunWith(RobolectricTestRunner.class)
public class MyCourseTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void collectedLessonAndTopicShowInMyCourses() throws Exception {
        AppStart.signIn("13800001081", true);
        GroupApi records = AppStart.backend().part(GroupApi.class);
        String no = AppStart.backend().user("13800001081").get("no").getAsString();
        records.addRecord(no, "L3", LocalDate.now().toString(), 900, 120, 0);
        records.addRecord(no, "L2", LocalDate.now().toString(), 1500, 260, 0);
        MineTab mine = MineTab.startAgain("13800001081");
        assertEquals(List.of("收藏", "0节课程", "练过", "2节课程", "计划", "0个计划"), mine.rows());

        collectTrainedLesson(mine);

        // a topic collected on the home tab's topic page
        mine.tab(0);
        MineTab.Screen topics = mine.main.open(() -> AppStart.tap(MineTab.view(mine.main.fragment(HomeFragment.class), "lessonItem")));
        topics.shows("塑形专题");
        MineTab.Screen topic = topics.open(() -> topics.tap("塑形专题"));
        ShadowToast.reset();
        AppStart.tap(topic.view("previewLayout"));
        AppStart.waitFor(() -> "已收藏".equals(AppStart.lastToast()));

        MineTab again = MineTab.startAgain("13800001081");
        assertEquals(List.of("收藏", "1节课程", "练过", "2节课程", "计划", "0个计划"), again.rows());
        MineTab.Screen collected = again.main.open(() -> again.main.tap("收藏"));
        MineTab.frames();
        // 收藏的课程 first: the lesson collected on its page
        collected.shows("收藏的课程", "腰腹塑形");
        collected.tap("收藏的专题");
        MineTab.frames();
        collected.shows("塑形专题", "3节课 · 20人感兴趣");
    }

    @Test
    public void collectedLessonShowsAgainAfterItsScreenIsRecreated() throws Exception {
        String no = MineTab.account("13800001082");
        AppStart.backend().part(GroupApi.class).addRecord(no, "L3", LocalDate.now().toString(), 900, 120, 0);
        MineTab mine = MineTab.launch("13800001082");
        collectTrainedLesson(mine);
        MineTab.Screen collected = mine.main.open(() -> mine.main.tap("收藏"));
        collected.shows("收藏的课程", "腰腹塑形");

        // the phone turned: the system re-creates the screen and its course list from the saved state
        collected.controller.recreate();
        AppStart.waitFor(() -> AppStart.visibleTexts(collected.controller.get()).contains("腰腹塑形"));
    }

    /** Collects 腰腹塑形 on its page, opened from 练过, and comes back to the mine page. */
    private static void collectTrainedLesson(MineTab mine) throws Exception {
        MineTab.Screen history = mine.main.open(() -> mine.main.tap("练过"));
        history.shows("腰腹塑形");
        MineTab.Screen lesson = history.open(() -> history.tap("腰腹塑形"));
        AppStart.tap(lesson.view("moreImage"));
        AppStart.waitFor(() -> "已收藏".equals(AppStart.lastToast()));
        lesson.activity.finish();
        history.activity.finish();
        mine.main.back();
    }
}
