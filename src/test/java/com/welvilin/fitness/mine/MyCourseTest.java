package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.ui.fragment.home.topic.TopicFragment;
import com.welvilin.fitness.ui.fragment.home.topic.TopicViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListViewModel;
import com.welvilin.fitness.ui.fragment.mine.history.MyHistoryFragment;
import com.welvilin.fitness.ui.fragment.mine.history.MyHistoryViewModel;
import com.welvilin.fitness.ui.fragment.mine.myCourse.MyCourseFragment;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HistoryItemViewModel;
import unnamed.RepositoryProvider;

/** Mine tab -> 练过 -> a lesson trained, collected on its page, shows in the mine tab's 收藏 (my courses), with the topics collected. */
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
    public void lessonCollectedShowsInMyCourses() throws Exception {
        MineTab mine = MineTab.start("13800001081");
        AppStart.backend().part(GroupApi.class).addRecord(mine.no(), "L3", LocalDate.now().toString(), 900, 120, 0);
        MineTab.Screen history = mine.open(mine.viewModel.menuItems.get(1).clickCommand);
        MyHistoryViewModel trained = history.viewModel(MyHistoryFragment.class);
        AppStart.waitFor(() -> trained.items.size() == 2);
        MineTab.Screen lesson = history.open(((HistoryItemViewModel) trained.items.get(1)).clickCommand::execute);
        LessonDetailViewModel detail = lesson.viewModel(LessonDetailFragment.class);
        AppStart.idle();
        detail.collectCommand.execute();
        AppStart.waitFor(() -> "已收藏".equals(AppStart.lastToast()));
        lesson.activity.finish();
        history.activity.finish();
        // a topic collected on the home tab's topic page (the request its collect tap sends)
        RepositoryProvider.provideRepository(RuntimeEnvironment.getApplication()).collect("S2", 2).blockingFirst();

        MineTab.Screen collected = mine.open(mine.viewModel.menuItems.get(0).clickCommand);
        MyCourseFragment tabs = collected.fragment(MyCourseFragment.class);
        ListViewModel lessons = AppStart.viewModel(MineTab.child(tabs, ListFragment.class));
        AppStart.waitFor(() -> lessons.items.size() == 1);
        assertEquals("腰腹塑形", lessons.items.get(0).course.getName());
        ((TabLayout) MineTab.view(tabs, "tabLayout")).getTabAt(1).select();
        MineTab.frames();
        TopicViewModel topics = AppStart.viewModel(MineTab.child(tabs, TopicFragment.class));
        AppStart.waitFor(() -> topics.items.size() == 1);
        assertEquals("Topic 2", topics.items.get(0).courseInfo.get().getName());
    }
}
