/*
 * Opens the knowledge list from the lesson tab, checks its first page, loads a further page with
 * the refresh layout's load-more, and opens an article. The article's page-view count is read
 * straight from the backend's LessonApi before and after the article opens. That proves the info
 * screen reports a view, not merely that it shows the article. Steps and AppStart supply the
 * waits, taps and view lookups that every step relies on.
 */
package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.LessonApi;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.KnowledgeFragment;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.list.ListFragment;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.list.info.KnowledgeInfoFragment;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LessonListBinding;

/** Knowledge articles from the lesson tab: the list of a category, paged as it is swiped, and an article that counts its reader. */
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
        Steps.mainOnTab("13800001401", 1);
        AppStart.tap("训练知识");
        FragmentActivity screen = (FragmentActivity) AppStart.next();
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("训练知识第1篇"));
        // The screen's title comes before any row, as its first visible text.
        assertEquals("训练知识", AppStart.visibleTexts(screen).get(0));
        // The RecyclerView and refresh layout live in the ListFragment nested inside
        // KnowledgeFragment, so the binding is taken from that child.
        LessonListBinding list = Steps.binding(Steps.child(AppStart.fragment(screen, KnowledgeFragment.class), ListFragment.class));
        assertEquals(List.of("训练知识第1篇", "训练前后的要点"), Steps.rows(list.recyclerView).subList(0, 2));

        // swiped to its end and pulled up, the list loads the next page
        Steps.rows(list.recyclerView);
        // autoLoadMore starts the refresh layout's load-more as a pull-up would; more than ten
        // rows means a second page arrived, and 第12篇 must be among its rows.
        list.refreshLayout.autoLoadMore();
        Steps.waitFor(() -> list.recyclerView.getAdapter().getItemCount() > 10);
        assertTrue(Steps.rows(list.recyclerView).contains("训练知识第12篇"));

        // Scrolled back to the top and idled so the first article's row is laid out and can be
        // tapped by its text.
        list.recyclerView.scrollToPosition(0);
        Steps.idle();
        // The count is read before the tap so the wait below needs exactly one more view, for
        // example 5 before and 6 after.
        int views = article("A1").get("pageViews").getAsInt();
        AppStart.tap("训练知识第1篇");
        AppStart.fragment((FragmentActivity) AppStart.next(), KnowledgeInfoFragment.class);
        Steps.waitFor(() -> article("A1").get("pageViews").getAsInt() == views + 1);
    }

    /**
     * Reads an article's current record from the backend's LessonApi by its number, afresh on each
     * call, so a wait can poll it until the count changes.
     */
    private static JsonObject article(String no) {
        return AppStart.backend().part(LessonApi.class).article(no);
    }
}
