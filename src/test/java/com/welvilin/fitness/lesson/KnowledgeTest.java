package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.LessonApi;
import com.welvilin.fitness.ui.fragment.lesson.LessonFragment;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.KnowledgeFragment;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.list.ListFragment;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.list.ListViewModel;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.list.info.KnowledgeInfoFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentLessonBinding;

/** Knowledge articles from the lesson tab: the list of a category, paged, and an article that counts its reader. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
    }

    @Test
    public void articlesListPageAndOpen() throws Exception {
        FragmentActivity main = Steps.mainOnTab("13800001401", 1);
        Steps.<FragmentLessonBinding>binding(AppStart.fragment(main, LessonFragment.class)).knowledge.performClick();
        KnowledgeFragment knowledge = AppStart.fragment((FragmentActivity) AppStart.next(), KnowledgeFragment.class);
        Steps.waitFor(() -> Steps.child(knowledge, ListFragment.class) != null
                && !((ListViewModel) AppStart.viewModel(Steps.child(knowledge, ListFragment.class))).articleItems.isEmpty());
        ListViewModel list = AppStart.viewModel(Steps.child(knowledge, ListFragment.class));
        assertEquals(10, list.articleItems.size());
        list.loadMore();
        Steps.waitFor(() -> list.articleItems.size() == 12);

        int views = article("A1").get("pageViews").getAsInt();
        list.articleItems.get(0).openCommand.execute();
        FragmentActivity info = (FragmentActivity) AppStart.next();
        AppStart.fragment(info, KnowledgeInfoFragment.class);
        Steps.waitFor(() -> article("A1").get("pageViews").getAsInt() == views + 1);
    }

    private static JsonObject article(String no) {
        return AppStart.backend().part(LessonApi.class).article(no);
    }
}
