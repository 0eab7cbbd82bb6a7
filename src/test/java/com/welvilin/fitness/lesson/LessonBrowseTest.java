/*
 * Walks the two lesson browsers reached from the lesson tab. One is the list of a single lesson
 * type: AllLessonFragment with a ListFragment child. The other is the all-lessons screen:
 * AllLessonNewFragment, whose ListNewFragment holds a LessonListFragment. Each test signs a
 * different user in through Steps.mainOnTab, opens a browser, then changes category, sort or
 * filter and compares the rows shown with Steps.seeLessons. Lists refill after backend calls, so
 * every change is followed by a wait for a text to appear or vanish before rows are read. The
 * helpers page and list dig the RecyclerView out of the fragment tree on each call.
 */
package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.LessonListFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListNewFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListFragment;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentAllLessonBinding;
import unnamed.FragmentLessonListBinding;
import unnamed.FragmentLessonListContainerNewBinding;
import unnamed.FragmentLessonListNewBinding;

/** Browsing lessons from the lesson tab: a lesson type's list by category (a tab or the menu's grid), sorted and filtered; all lessons by classify, filter sheet and category tab. */
@RunWith(RobolectricTestRunner.class)
public class LessonBrowseTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
    }

    @Test
    public void aTypeListedByCategorySortedAndFiltered() throws Exception {
        // 力量课程 lists these three lessons; the category tab, sort and filter below only narrow or
        // reorder them.
        AllLessonFragment all = openType("13800001101", "力量课程", List.of("肩背力量入门", "臀腿塑形进阶", "腰腹塑形"));
        FragmentActivity screen = all.requireActivity();

        // a category tab keeps the lesson type: 塑形 shows no 睡前拉伸放松 (跟练课程)
        AppStart.tap("塑形");
        // Waiting for 肩背力量入门 to vanish shows the 塑形 list has replaced the full one before its rows
        // are compared.
        Steps.waitFor(() -> !AppStart.visibleTexts(screen).contains("肩背力量入门"));
        Steps.seeLessons(list(all), List.of("臀腿塑形进阶", "腰腹塑形"));

        // the sort sheet: 课程时长, longest first
        AppStart.tap("全部");
        // Back on 全部, the full list must return so that the sort works on all three lessons.
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("肩背力量入门"));
        AppStart.tap("排序");
        AppStart.tap("课程时长");
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("臀腿塑形进阶"));
        // Sorted by 课程时长 from longest to shortest, 肩背力量入门 moves from first to last.
        Steps.seeLessons(list(all), List.of("臀腿塑形进阶", "腰腹塑形", "肩背力量入门"));

        // the filter sheet: 初级 under 难度, then 确定
        AppStart.tap("筛选");
        AppStart.tap("初级");
        AppStart.tap("确定");
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("肩背力量入门"));
        // The wait only saw 肩背力量入门 still shown; this check proves the other two were filtered out.
        Steps.seeLessons(list(all), List.of("肩背力量入门"));
    }

    @Test
    public void allLessonsByClassifyAndFilterSheet() throws Exception {
        Steps.mainOnTab("13800001102", 1);
        AppStart.tap("全部课程");
        FragmentActivity screen = (FragmentActivity) AppStart.next();
        AllLessonNewFragment all = AppStart.fragment(screen, AllLessonNewFragment.class);
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("睡前拉伸放松"));
        // The first classify opens with four lessons drawn from more than one lesson type.
        Steps.seeLessons(page(all), List.of("睡前拉伸放松", "腰腹塑形", "HIIT全身燃脂", "晨间唤醒燃脂"));

        // the filter sheet: 初级, then closed by a tap beside it; the choice stays as a chip
        AppStart.tap(Steps.<FragmentLessonListNewBinding>binding(Steps.child(all, ListNewFragment.class)).btnMenu);
        // the sheet's options come after the classify's tabs; a user waits for them
        Steps.waitFor(() -> AppStart.withText(AppStart.windows().get(0), "初级") != null);
        AppStart.tap("初级");
        // touch_outside is the area beside the sheet; tapping it dismisses the sheet, and only
        // after that is the list checked for the 初级 result.
        AppStart.tap(AppStart.windows().get(0).findViewById(com.google.android.material.R.id.touch_outside));
        Steps.waitFor(() -> !AppStart.visibleTexts(screen).contains("腰腹塑形"));
        Steps.seeLessons(page(all), List.of("睡前拉伸放松", "晨间唤醒燃脂"));
        // The chosen 初级 is still shown on the screen after the sheet has closed.
        assertTrue(AppStart.visibleTexts(screen).contains("初级"));

        // another classify shows its own lessons, with no filter
        AppStart.tap("力量增肌");
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("跳绳燃脂挑战"));
        // The earlier 初级 choice does not carry over: 力量增肌 lists all four of its lessons.
        Steps.seeLessons(page(all), List.of("跳绳燃脂挑战", "胸肌增肌训练", "肩背力量入门", "臀腿塑形进阶"));

        // a category tab: 增肌 (this classify's categories come after its lessons) shows the classify's lessons of that category
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("增肌"));
        AppStart.tap("增肌");
        Steps.waitFor(() -> !AppStart.visibleTexts(screen).contains("跳绳燃脂挑战"));
        // Only the classify's lessons in 增肌 remain, two of the four listed above.
        Steps.seeLessons(page(all), List.of("胸肌增肌训练", "肩背力量入门"));
    }

    @Test
    public void aCategoryChosenFromTheMenuGrid() throws Exception {
        // 跟练课程 lists three lessons, two of which belong to 燃脂.
        AllLessonFragment all = openType("13800001103", "跟练课程", List.of("跳绳燃脂挑战", "睡前拉伸放松", "晨间唤醒燃脂"));

        // the menu icon opens the popup: its categories lie side by side, a grid's cells
        AppStart.tap(Steps.<FragmentAllLessonBinding>binding(all).coverImage);
        View popup = AppStart.windows().get(0);
        Steps.waitFor(() -> AppStart.withText(popup, "增肌") != null);
        View fat = AppStart.withText(popup, "燃脂");
        View muscle = AppStart.withText(popup, "增肌");
        int[] fatAt = new int[2];
        int[] muscleAt = new int[2];
        fat.getLocationOnScreen(fatAt);
        muscle.getLocationOnScreen(muscleAt);
        // The same top coordinate, with 增肌 further right than 燃脂, means the two cells share one
        // row of the grid.
        assertEquals(fatAt[1], muscleAt[1]);
        assertTrue(muscleAt[0] > fatAt[0]);

        // 燃脂 from the grid: the popup closes on that category's lessons
        AppStart.tap("燃脂");
        Steps.seeLessons(list(all), List.of("跳绳燃脂挑战", "晨间唤醒燃脂"));
        // The popup's view must be gone from the window list once a category has been picked.
        assertFalse(AppStart.windows().contains(popup));
    }

    /** A set-up user's lesson tab, then a lesson type's entry: the type's list shows these lessons. */
    private static AllLessonFragment openType(String userName, String type, List<String> lessons) throws Exception {
        Steps.mainOnTab(userName, 1);
        AppStart.tap(type);
        FragmentActivity screen = (FragmentActivity) AppStart.next();
        AllLessonFragment all = AppStart.fragment(screen, AllLessonFragment.class);
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains(lessons.get(0)));
        Steps.seeLessons(list(all), lessons);
        return all;
    }

    /**
     * Walks AllLessonNewFragment, then ListNewFragment, then LessonListFragment to the
     * RecyclerView; it is looked up on every call, so it reads whichever child fragments are
     * attached at that moment.
     */
    private static RecyclerView page(AllLessonNewFragment all) throws Exception {
        ListNewFragment list = Steps.child(all, ListNewFragment.class);
        return Steps.<FragmentLessonListContainerNewBinding>binding(Steps.child(list, LessonListFragment.class)).recyclerView;
    }

    /**
     * Reads the RecyclerView of the ListFragment inside AllLessonFragment, looked up afresh on
     * each call.
     */
    private static RecyclerView list(AllLessonFragment all) throws Exception {
        return Steps.<FragmentLessonListBinding>binding(Steps.child(all, ListFragment.class)).recyclerView;
    }
}
