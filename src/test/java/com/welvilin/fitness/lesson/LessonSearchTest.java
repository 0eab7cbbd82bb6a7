package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.fragment.lesson.LessonFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CourseDetailViewModel;
import unnamed.FragmentLessonBinding;
import unnamed.FragmentLessonSearchBinding;
import unnamed.SearchKeywordViewModel;

/** Searching lessons from the lesson tab: hot words, the results of a keyword, and the history it leaves. */
@RunWith(RobolectricTestRunner.class)
public class LessonSearchTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
    }

    @Test
    public void keywordFindsLessonsAndStaysInHistory() throws Exception {
        SearchFragment search = openSearch("13800001201");
        SearchViewModel model = AppStart.viewModel(search);
        Steps.waitFor(() -> !model.hotWordItems.isEmpty());
        assertEquals(List.of("燃脂", "腹肌", "拉伸"), keywords(model.hotWordItems));
        assertTrue(model.historyItems.isEmpty());

        FragmentLessonSearchBinding views = Steps.binding(search);
        views.inputSearch.setText("塑形");
        views.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Steps.waitFor(() -> !model.courseItems.isEmpty());
        assertEquals(List.of("臀腿塑形进阶", "腰腹塑形"), names(model));
        assertEquals(List.of("塑形"), keywords(model.historyItems));

        // a hot word searches by itself
        model.hotWordItems.get(0).command.execute();
        Steps.waitFor(() -> names(model).contains("HIIT全身燃脂"));
        assertEquals(List.of("跳绳燃脂挑战", "HIIT全身燃脂", "晨间唤醒燃脂"), names(model));
        assertTrue(keywords(model.historyItems).containsAll(List.of("塑形", "燃脂")));
    }

    @Test
    public void keywordWithoutLessonsShowsNoData() throws Exception {
        SearchFragment search = openSearch("13800001202");
        SearchViewModel model = AppStart.viewModel(search);
        model.searchText.set("瑜伽");
        model.search();
        Steps.waitFor(() -> "暂无数据".equals(AppStart.lastToast()));
        assertTrue(model.courseItems.isEmpty());
        model.clearHistoryCommand.execute();
        assertTrue(model.historyItems.isEmpty());
    }

    private static SearchFragment openSearch(String userName) throws Exception {
        FragmentActivity main = Steps.mainOnTab(userName, 1);
        Steps.<FragmentLessonBinding>binding(AppStart.fragment(main, LessonFragment.class)).search.performClick();
        return AppStart.fragment((FragmentActivity) AppStart.next(), SearchFragment.class);
    }

    private static List<String> keywords(List<SearchKeywordViewModel> items) {
        List<String> words = new ArrayList<>();
        for (SearchKeywordViewModel item : items) {
            words.add(item.keyword.get());
        }
        return words;
    }

    private static List<String> names(SearchViewModel model) {
        List<String> names = new ArrayList<>();
        for (CourseDetailViewModel item : model.courseItems) {
            names.add(item.course.getName());
        }
        return names;
    }
}
