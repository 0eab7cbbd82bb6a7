/*
 * Drives the lesson search screen opened from the lesson tab's 搜索课程 entry: hot words, keyword
 * searches sent as the keyboard's search action, the sort sheet, and the history a search leaves.
 * Results are read from the binding's recyclerThirdResults with Steps.seeLessons. A keyword with
 * no lessons is recognised by the 暂无数据 toast. The last test checks that the order picked in the
 * sort sheet is kept across searches, including one that finds nothing.
 */
package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchFragment;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentLessonSearchBinding;

/** Searching lessons from the lesson tab: hot words, the results of a keyword in the order picked, and the history it leaves. */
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
    public void hotWordAndKeywordFindLessons() throws Exception {
        FragmentActivity screen = openSearch("13800001201");
        FragmentLessonSearchBinding views = Steps.binding(AppStart.fragment(screen, SearchFragment.class));
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("拉伸"));
        // Before any search the screen shows, in this order, only the cancel button, the hot-word
        // heading and three hot words; a fresh install has no history yet.
        assertEquals(List.of("取消", "热门搜索", "燃脂", "腹肌", "拉伸"), AppStart.visibleTexts(screen));

        AppStart.tap("燃脂");
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("跳绳燃脂挑战"));
        // The hot word 燃脂 searches like a typed keyword and lists three lessons in their default
        // order.
        Steps.seeLessons(views.recyclerThirdResults, List.of("跳绳燃脂挑战", "HIIT全身燃脂", "晨间唤醒燃脂"));

        // 排序 → 课程时长: the sheet closes and the longest comes first
        AppStart.tap("排序");
        // Once 排序 is tapped the sheet is the top window; it is kept so that its removal can be
        // awaited.
        View sheet = AppStart.windows().get(0);
        AppStart.tap("课程时长");
        Steps.waitFor(() -> !AppStart.windows().contains(sheet));
        Steps.seeLessons(views.recyclerThirdResults, List.of("HIIT全身燃脂", "跳绳燃脂挑战", "晨间唤醒燃脂"));

        views.inputSearch.setText("塑形");
        // The keyboard's search key is simulated by sending IME_ACTION_SEARCH to the field after
        // its text is set.
        views.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("臀腿塑形进阶"));
        // 塑形 lists two lessons, 臀腿塑形进阶 first.
        Steps.seeLessons(views.recyclerThirdResults, List.of("臀腿塑形进阶", "腰腹塑形"));
    }

    @Test
    public void keywordWithoutLessonsStaysInHistoryUntilCleared() throws Exception {
        FragmentActivity screen = openSearch("13800001202");
        FragmentLessonSearchBinding views = Steps.binding(AppStart.fragment(screen, SearchFragment.class));
        views.inputSearch.setText("瑜伽");
        views.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 瑜伽 finds nothing and a toast says so, yet the keyword still goes into the history.
        Steps.waitFor(() -> "暂无数据".equals(AppStart.lastToast()));
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("历史搜索"));
        assertTrue(AppStart.visibleTexts(screen).contains("瑜伽"));

        AppStart.tap("清空");
        // 清空 removes the history and its heading straight away, with no wait in between.
        assertFalse(AppStart.visibleTexts(screen).contains("历史搜索"));
    }

    @Test
    public void sortPickedStaysAfterKeywordWithoutLessons() throws Exception {
        FragmentActivity screen = openSearch("13800001203");
        FragmentLessonSearchBinding views = Steps.binding(AppStart.fragment(screen, SearchFragment.class));
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("燃脂"));
        AppStart.tap("燃脂");
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("跳绳燃脂挑战"));
        AppStart.tap("排序");
        View sheet = AppStart.windows().get(0);
        AppStart.tap("课程时长");
        Steps.waitFor(() -> !AppStart.windows().contains(sheet));
        // The sort must first take effect, giving the same longest-first order as in the test
        // above.
        Steps.seeLessons(views.recyclerThirdResults, List.of("HIIT全身燃脂", "跳绳燃脂挑战", "晨间唤醒燃脂"));

        // a keyword without lessons, then the first one again: still in the order picked
        views.inputSearch.setText("瑜伽");
        views.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Steps.waitFor(() -> "暂无数据".equals(AppStart.lastToast()));
        // Searching 燃脂 again after the empty search must still give the 课程时长 order, not the
        // default one.
        views.inputSearch.setText("燃脂");
        views.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Steps.seeLessons(views.recyclerThirdResults, List.of("HIIT全身燃脂", "跳绳燃脂挑战", "晨间唤醒燃脂"));
    }

    /**
     * Signs in on the lesson tab and returns the search screen started by the 搜索课程 entry.
     */
    private static FragmentActivity openSearch(String userName) throws Exception {
        Steps.mainOnTab(userName, 1);
        AppStart.tap("搜索课程");
        return (FragmentActivity) AppStart.next();
    }
}
