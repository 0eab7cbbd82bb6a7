package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Dates;
import com.welvilin.fitness.stub.LessonApi;
import com.welvilin.fitness.stub.MineApi;
import com.welvilin.fitness.ui.fragment.lesson.LessonFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;
import com.welvilin.fitness.ui.fragment.plane.PlaneFragment;
import com.welvilin.fitness.ui.fragment.plane.PlaneInfoFragment;
import com.welvilin.fitness.ui.fragment.plane.PlaneInfoViewModel;
import com.welvilin.fitness.ui.fragment.plane.PlaneViewModel;
import com.welvilin.fitness.ui.fragment.plane.addPlane.AddPlaneFragment;
import com.welvilin.fitness.ui.fragment.plane.addPlane.list.PlaneListFragment;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailFragment;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailViewModel;
import com.welvilin.fitness.ui.fragment.plane.notify.NotifyFragment;
import com.welvilin.fitness.ui.fragment.plane.notify.NotifyViewModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FragmentLessonBinding;
import unnamed.NotifyBindingBase;
import unnamed.PlaneFragmentBinding;

/** Plans from the plan tab: adding a plan from the catalogue, seeing it in the calendar, moving a training day, and the reminder. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
    }

    @Test
    public void addedPlanShowsInTheCalendarAndADayMoves() throws Exception {
        FragmentActivity main = Steps.mainOnTab("13800001501", 2);
        PlaneFragment plan = AppStart.fragment(main, PlaneFragment.class);
        PlaneViewModel planModel = AppStart.viewModel(plan);
        Steps.waitFor(() -> planModel.dates != null);

        // + → 添加计划 → the catalogue → a plan's detail
        PlaneFragmentBinding views = Steps.binding(plan);
        views.divider.performClick();
        Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_plane).performClick();
        AddPlaneFragment add = AppStart.fragment((FragmentActivity) AppStart.next(), AddPlaneFragment.class);
        Steps.waitFor(() -> Steps.child(add, PlaneListFragment.class) != null
                && !((com.welvilin.fitness.ui.fragment.plane.addPlane.list.PlaneViewModel) AppStart.viewModel(Steps.child(add, PlaneListFragment.class))).items.isEmpty());
        com.welvilin.fitness.ui.fragment.plane.addPlane.list.PlaneViewModel catalogue = AppStart.viewModel(Steps.child(add, PlaneListFragment.class));
        assertEquals("两周燃脂计划", catalogue.items.get(0).records.getName());
        catalogue.items.get(0).command.execute();
        PlaneDetailFragment detail = AppStart.fragment((FragmentActivity) AppStart.next(), PlaneDetailFragment.class);
        PlaneDetailViewModel detailModel = AppStart.viewModel(detail);
        Steps.waitFor(() -> detailModel.dates != null);

        // 预览训练日: the proposed days, then 确定
        Steps.<unnamed.FragmentPlaneDetailBinding>binding(detail).titleText.performClick();
        Steps.waitFor(() -> detailModel.selectedDates != null);
        assertEquals(6, detailModel.planCount.get());
        detailModel.addPlaneCommand.execute();
        Steps.waitFor(() -> "添加计划成功！".equals(AppStart.lastToast()));

        // the calendar marks the plan's days, and today's page shows its first lesson
        String today = LocalDate.now().toString();
        Steps.waitFor(() -> existPlanDays(planModel).size() == 6);
        assertEquals(today, existPlanDays(planModel).get(0));
        PlaneInfoViewModel day = AppStart.viewModel(Steps.child(plan, PlaneInfoFragment.class));
        day.initData(today, false);
        Steps.waitFor(() -> day.planItems.size() == 2);

        // the plan's header → 调整训练日: today's day goes to tomorrow
        ((unnamed.PlaneCourseItemViewModel) day.planItems.get(0)).clickCommand.execute();
        Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog adjust = ShadowDialog.getLatestDialog();
        adjust.findViewById(R.id.btn_adjust_day).performClick();
        Steps.waitFor(() -> day.adjustDates != null && !adjust.isShowing());
        assertEquals(6, day.adjustDates.size());
        String tomorrow = LocalDate.now().plusDays(1).toString();
        dayCell(day, today).clickCommand.execute();
        dayCell(day, tomorrow).clickCommand.execute();
        assertEquals("确定(6/6)", day.confirmText.get());
        day.adjustDayCommand.execute();
        Steps.waitFor(() -> "调整训练日成功！".equals(AppStart.lastToast()));
        Steps.waitFor(() -> existPlanDays(planModel).get(0).equals(tomorrow));
        JsonObject user = AppStart.backend().user("13800001501");
        assertTrue(AppStart.backend().part(LessonApi.class).scheduleOf(user).stream().noneMatch(e -> e.get("date").getAsString().equals(today)));
    }

    @Test
    public void singleLessonsNeedALessonAndADayThenShowOnThatDay() throws Exception {
        FragmentActivity main = Steps.mainOnTab("13800001503", 2);
        PlaneFragment plan = AppStart.fragment(main, PlaneFragment.class);
        PlaneViewModel planModel = AppStart.viewModel(plan);
        Steps.waitFor(() -> planModel.dates != null);
        Steps.<PlaneFragmentBinding>binding(plan).divider.performClick();
        Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_course).performClick();
        AllLessonFragment all = AppStart.fragment((FragmentActivity) AppStart.next(), AllLessonFragment.class);
        AllLessonViewModel model = AppStart.viewModel(all);
        Steps.waitFor(() -> LessonBrowseTest.listOf(all) != null && !LessonBrowseTest.listOf(all).items.isEmpty());

        model.addCourseCommand.execute();
        Steps.waitFor(() -> "请选择训课程".equals(AppStart.lastToast()));
        LessonBrowseTest.listOf(all).items.get(0).clickCommand.execute();
        assertEquals(1, model.selectedCourses.size());
        model.addCourseCommand.execute();
        Steps.waitFor(() -> "请选择训练日".equals(AppStart.lastToast()));

        // 选择训练日: tomorrow, then 确定
        String tomorrow = LocalDate.now().plusDays(1).toString();
        for (unnamed.CalendarDayViewModel cell : model.calendarItems) {
            if (cell.calendar != null && cell.calendar.getDate().equals(tomorrow)) {
                cell.clickCommand.execute();
            }
        }
        model.addCourseCommand.execute();
        Steps.waitFor(() -> "添加单节课成功！".equals(AppStart.lastToast()));
        Steps.waitFor(() -> existPlanDays(planModel).equals(List.of(tomorrow)));
        PlaneInfoViewModel day = AppStart.viewModel(Steps.child(plan, PlaneInfoFragment.class));
        day.initData(tomorrow, false);
        Steps.waitFor(() -> day.planItems.size() == 2);
        assertEquals("单节课", ((unnamed.PlaneCourseItemViewModel) day.planItems.get(0)).title);
        assertEquals("跳绳燃脂挑战", ((unnamed.PlaneLessonItemViewModel) day.planItems.get(1)).course.getName());
    }

    @Test
    public void planDetailFromTheLessonTabShowsEachDaysLesson() throws Exception {
        FragmentActivity main = Steps.mainOnTab("13800001504", 1);
        Steps.<FragmentLessonBinding>binding(AppStart.fragment(main, LessonFragment.class)).planeList.performClick();
        com.welvilin.fitness.ui.fragment.lesson.plane.PlaneListFragment plans =
                AppStart.fragment((FragmentActivity) AppStart.next(), com.welvilin.fitness.ui.fragment.lesson.plane.PlaneListFragment.class);
        com.welvilin.fitness.ui.fragment.lesson.plane.PlaneViewModel all = AppStart.viewModel(plans);
        Steps.waitFor(() -> all.items.size() == 3);
        all.items.get(2).command.execute();
        PlaneDetailFragment detail = AppStart.fragment((FragmentActivity) AppStart.next(), PlaneDetailFragment.class);
        PlaneDetailViewModel detailModel = AppStart.viewModel(detail);
        Steps.waitFor(() -> detailModel.planDetail.get() != null);
        assertEquals("力量入门计划", detailModel.planDetail.get().getName());
        // today's page of the plan: its first day's lesson
        Steps.waitFor(() -> Steps.child(detail, com.welvilin.fitness.ui.fragment.plane.detail.PlaneInfoFragment.class) != null);
        com.welvilin.fitness.ui.fragment.plane.detail.PlaneInfoViewModel today =
                AppStart.viewModel(Steps.child(detail, com.welvilin.fitness.ui.fragment.plane.detail.PlaneInfoFragment.class));
        Steps.waitFor(() -> today.courseItems.size() == 1);
        assertEquals("肩背力量入门", today.courseItems.get(0).course.getName());
    }

    @Test
    public void reminderTimeAndSwitchAreSaved() throws Exception {
        FragmentActivity main = Steps.mainOnTab("13800001502", 2);
        PlaneFragment plan = AppStart.fragment(main, PlaneFragment.class);
        Steps.<PlaneFragmentBinding>binding(plan).divider.performClick();
        Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_notify).performClick();
        NotifyFragment notify = AppStart.fragment((FragmentActivity) AppStart.next(), NotifyFragment.class);
        NotifyViewModel model = AppStart.viewModel(notify);
        Steps.waitFor(() -> "20:00".equals(model.pushTime.get()));
        assertTrue(model.pushEnabled.get());

        // 设定通知时间: 07:30
        NotifyBindingBase views = Steps.binding(notify);
        views.pushTimeView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(7);
        wheels.get(1).setValue(30);
        clickButton(picker.getWindow().getDecorView());
        Steps.waitFor(() -> "更新成功".equals(AppStart.lastToast()));
        JsonObject setting = AppStart.backend().part(MineApi.class).setting("13800001502");
        assertEquals("07:30", setting.get("sportPlanMsgPushTime").getAsString());

        // the switch turns the reminder off
        views.switchNotify.performClick();
        Steps.waitFor(() -> !model.pushEnabled.get());
        assertFalse(setting.get("enablePushMsg").getAsBoolean());
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private static boolean clickButton(View view) {
        if (view instanceof Button) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickButton(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static unnamed.PlaneDayViewModel dayCell(PlaneInfoViewModel day, String date) {
        for (unnamed.PlaneDayViewModel cell : day.calendarItems) {
            if (cell.preview != null && cell.preview.getDate().equals(date)) {
                return cell;
            }
        }
        throw new AssertionError("no day " + date);
    }

    private static List<String> existPlanDays(PlaneViewModel model) {
        List<String> days = new ArrayList<>();
        for (Dates date : model.dates) {
            if (date.isExistPlan()) {
                days.add(date.getDate());
            }
        }
        return days;
    }
}
