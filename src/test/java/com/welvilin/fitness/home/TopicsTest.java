package com.welvilin.fitness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.fragment.home.topic.TopicFragment;
import com.welvilin.fitness.ui.fragment.home.topic.TopicViewModel;
import com.welvilin.fitness.ui.fragment.home.topic.detail.TopicDetailFragment;
import com.welvilin.fitness.ui.fragment.home.topic.detail.TopicDetailViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The topics: the list from the home tab's entry, and a topic with its lessons. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void topicListOpensATopicWithItsLessons() throws Exception {
        HomeScreen home = HomeScreen.start("13800000401");
        home.viewModel.topicCommand.execute();
        AppStart.idle();
        FragmentActivity listScreen = (FragmentActivity) AppStart.next();
        TopicViewModel topics = AppStart.viewModel(AppStart.fragment(listScreen, TopicFragment.class));
        AppStart.waitFor(() -> topics.items.size() == 3);
        assertTrue(AppStart.visibleTexts(listScreen).containsAll(java.util.List.of("专题课程", "Topic 1", "Topic 2")));

        topics.items.get(1).clickCommand.execute();
        AppStart.idle();
        FragmentActivity detailScreen = (FragmentActivity) AppStart.next();
        TopicDetailViewModel topic = AppStart.viewModel(AppStart.fragment(detailScreen, TopicDetailFragment.class));
        AppStart.waitFor(() -> topic.lessonItems.size() == 4);
        assertEquals("Topic 2", topic.specialDetail.get().getName());
        assertEquals("Lesson 5", topic.lessonItems.get(0).course.getName());
        assertTrue(AppStart.visibleTexts(detailScreen).contains("Topic 2: four lessons for one goal."));
    }
}
