package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.LessonFragment;
import com.welvilin.fitness.ui.fragment.lesson.LessonViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CourseDetailViewModel;
import unnamed.FragmentLessonBinding;
import unnamed.FragmentAllLessonBinding;
import unnamed.LessonItemViewModel2;
import unnamed.MultiItemViewModel;

/** Browsing lessons from the lesson tab: a course type's list, narrowed by the filter sheet and ordered by the sort sheet. */
@RunWith(RobolectricTestRunner.class)
public class LessonBrowseTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void filterAndSortChangeTheListTheBackendReturns() throws Exception {
        FragmentActivity main = Steps.mainOnTab("13800001101", 1);
        LessonFragment tab = AppStart.fragment(main, LessonFragment.class);
        LessonViewModel lesson = AppStart.viewModel(tab);
        Steps.waitFor(() -> lesson.lessonItems.size() > 0);

        // 力量课程
        Steps.<FragmentLessonBinding>binding(tab).courseType2.performClick();
        FragmentActivity screen = (FragmentActivity) AppStart.next();
        AllLessonFragment all = AppStart.fragment(screen, AllLessonFragment.class);
        AllLessonViewModel allModel = AppStart.viewModel(all);
        Steps.waitFor(() -> listOf(all) != null && names(listOf(all)).size() > 0 && !allModel.filterItems.isEmpty());
        ListViewModel list = listOf(all);
        assertEquals(List.of("L3", "L4", "L5"), sortedNos(list));

        // the sort sheet: 课程时长, longest first
        FragmentAllLessonBinding views = Steps.binding(all);
        views.filterLayout.performClick();
        allModel.sortItems.get(1).clickCommand.execute();
        Steps.waitFor(() -> names(list).get(0).equals("臀腿塑形进阶"));
        assertEquals(List.of("臀腿塑形进阶", "腰腹塑形", "肩背力量入门"), names(list));

        // the filter sheet: 初级 under 难度, then 确定
        views.headerLayout.performClick();
        choose(allModel, "difficulty", "1");
        android.view.View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        Steps.waitFor(confirm::hasOnClickListeners);
        confirm.performClick();
        Steps.waitFor(() -> names(list).size() == 1);
        assertEquals(List.of("肩背力量入门"), names(list));
    }

    static void choose(AllLessonViewModel model, String key, String code) {
        for (MultiItemViewModel item : model.filterItems) {
            if (item instanceof LessonItemViewModel2 && ((LessonItemViewModel2) item).item.get() != null
                    && ((LessonItemViewModel2) item).selectedMap == model.filterSelections.get(key)
                    && ((LessonItemViewModel2) item).item.get().getCode().equals(code)) {
                ((LessonItemViewModel2) item).toggleCommand.execute();
                return;
            }
        }
        throw new AssertionError("no filter option " + key + "=" + code);
    }

    static ListViewModel listOf(AllLessonFragment all) {
        ListFragment page = Steps.child(all, ListFragment.class);
        return page == null ? null : AppStart.viewModel(page);
    }

    static List<String> names(ListViewModel list) {
        List<String> names = new ArrayList<>();
        for (CourseDetailViewModel item : list.items) {
            names.add(item.course.getName());
        }
        return names;
    }

    static List<String> sortedNos(ListViewModel list) {
        List<String> nos = new ArrayList<>();
        for (CourseDetailViewModel item : list.items) {
            nos.add(item.course.getNo());
        }
        java.util.Collections.sort(nos);
        return nos;
    }
}
