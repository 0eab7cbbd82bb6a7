package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.LessonFragment;
import com.welvilin.fitness.ui.fragment.lesson.LessonViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.LessonListFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.LessonListViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListNewFragment;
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
import unnamed.CourseItemViewModel;
import unnamed.FragmentLessonListNewBinding;
import unnamed.LessonFilterItemViewModel;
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
    public void setUp() throws Exception {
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
        assertEquals(List.of("肩背力量入门", "臀腿塑形进阶", "腰腹塑形"), names(list));

        // the sort sheet: 课程时长, longest first
        FragmentAllLessonBinding views = Steps.binding(all);
        views.filterLayout.performClick();
        allModel.sortItems.get(1).clickCommand.execute();
        Steps.waitFor(() -> names(list).get(0).equals("臀腿塑形进阶"));
        assertEquals(List.of("臀腿塑形进阶", "腰腹塑形", "肩背力量入门"), names(list));

        // the filter sheet: 初级 under 难度, then 确定
        views.headerLayout.performClick();
        choose(allModel, "difficulty", "1");
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        Steps.waitFor(confirm::hasOnClickListeners);
        confirm.performClick();
        Steps.waitFor(() -> names(list).size() == 1);
        assertEquals(List.of("肩背力量入门"), names(list));
    }

    @Test
    public void allLessonsByClassifyAndFilterChips() throws Exception {
        FragmentActivity main = Steps.mainOnTab("13800001102", 1);
        Steps.<FragmentLessonBinding>binding(AppStart.fragment(main, LessonFragment.class)).allLesson.performClick();
        AllLessonNewFragment all = AppStart.fragment((FragmentActivity) AppStart.next(), AllLessonNewFragment.class);
        AllLessonNewViewModel model = AppStart.viewModel(all);
        Steps.waitFor(() -> pageOf(all) != null && !pageOf(all).items.isEmpty() && !model.filterItems.isEmpty());
        LessonListViewModel page = pageOf(all);
        assertEquals(List.of("睡前拉伸放松", "腰腹塑形", "HIIT全身燃脂", "晨间唤醒燃脂"), titles(page));

        // the filter sheet: 初级, closed; its choice stays as a chip
        ListNewFragment list = Steps.child(all, ListNewFragment.class);
        Steps.<FragmentLessonListNewBinding>binding(list).btnMenu.performClick();
        for (MultiItemViewModel<AllLessonNewViewModel> item : model.filterItems) {
            LessonFilterItemViewModel option = (LessonFilterItemViewModel) item;
            if (option.item.get() != null && option.item.get().getKey().equals("difficulty") && option.item.get().getCode().equals("1")) {
                option.command.execute();
            }
        }
        ShadowDialog.getLatestDialog().dismiss();
        Steps.waitFor(() -> titles(page).size() == 2);
        assertEquals(List.of("睡前拉伸放松", "晨间唤醒燃脂"), titles(page));
        assertEquals(1, model.filterListItems.size());

        // removing the chip brings the classify's lessons back; another classify shows its own
        model.filterListItems.get(0).deleteCommand.execute();
        Steps.waitFor(() -> titles(page).size() == 4);
        model.bannerItems.get(1).clickCommand.execute();
        Steps.waitFor(() -> titles(pageOf(all)).contains("胸肌增肌训练"));
        assertEquals(List.of("跳绳燃脂挑战", "胸肌增肌训练", "肩背力量入门", "臀腿塑形进阶"), titles(pageOf(all)));
    }

    static LessonListViewModel pageOf(AllLessonNewFragment all) {
        ListNewFragment list = Steps.child(all, ListNewFragment.class);
        LessonListFragment page = list == null ? null : Steps.child(list, LessonListFragment.class);
        return page == null ? null : AppStart.viewModel(page);
    }

    static List<String> titles(LessonListViewModel page) {
        List<String> names = new ArrayList<>();
        for (CourseItemViewModel item : page.items) {
            names.add(item.courses.getName());
        }
        return names;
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
}
