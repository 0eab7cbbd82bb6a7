package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.LessonFragment;
import com.welvilin.fitness.ui.fragment.plane.PlaneFragment;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailFragment;
import com.welvilin.fitness.ui.fragment.plane.notify.NotifyFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CalendarOverBinding;
import unnamed.FragmentLessonBinding;
import unnamed.FragmentPlaneDetailBinding;
import unnamed.NotifyBindingBase;
import unnamed.PlaneFragmentBinding;

/** Plans by taps on shown views: adding a plan from the catalogue, moving a training day, adding a single lesson (from the plan tab, from the lesson's page), a plan from the lesson tab and back, the reminder. */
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
    public void addedPlanShowsOnThePlanTabAndADayMoves() throws Exception {
        FragmentActivity main = Steps.mainOnTab("13800001501", 2);
        // + → 添加计划 → the catalogue → a plan → 预览训练日 → 确定
        AppStart.tap(Steps.<PlaneFragmentBinding>binding(AppStart.fragment(main, PlaneFragment.class)).divider);
        AppStart.tap(AppStart.windows().get(0).findViewById(R.id.btn_add_plane));
        FragmentActivity add = (FragmentActivity) AppStart.next();
        Steps.waitFor(() -> AppStart.visibleTexts(add).contains("两周燃脂计划"));
        AppStart.tap("两周燃脂计划");
        FragmentActivity detail = (FragmentActivity) AppStart.next();
        Steps.waitFor(() -> AppStart.visibleTexts(detail).contains("每周3天"));
        AppStart.tap("加入计划");
        Steps.waitFor(() -> AppStart.visibleTexts().contains("确定(6/6)"));
        AppStart.tap("确定(6/6)");
        Steps.waitFor(() -> "添加计划成功！".equals(AppStart.lastToast()));

        // the plan tab again: today's page shows the plan and its first lesson
        String tomorrow = String.valueOf(LocalDate.now().plusDays(1).getDayOfMonth());
        FragmentActivity plans = (FragmentActivity) AppStart.next();
        PlaneFragmentBinding tab = Steps.binding(AppStart.fragment(plans, PlaneFragment.class));
        Steps.waitFor(() -> shownDay(tab).contains("两周燃脂计划"));
        assertTrue(shownDay(tab).toString(), shownDay(tab).containsAll(List.of("计划总进度 0/6 天", "晨间唤醒燃脂")));
        // the week range in the title → the month calendar: this month's days, then 回到今天
        AppStart.tap(over(tab.overlay, tab.timeText, tab.coverImage));
        assertTrue(texts(AppStart.windows().get(0)).containsAll(List.of("训练日历", "日", "六", tomorrow)));
        AppStart.tap("回到今天");

        // the plan's header → 调整训练日: the sheet shows the days from today; today's day goes to tomorrow
        View planRow = withText(pageOf(tab.viewPager), "两周燃脂计划");
        AppStart.tap(over(DataBindingUtil.<CalendarOverBinding>findBinding(planRow).view53, planRow));
        AppStart.tap(AppStart.windows().get(0).findViewById(R.id.btn_adjust_day));
        Steps.waitFor(() -> AppStart.windows().get(0).findViewById(R.id.calendar_recycler) != null);
        assertTrue(texts(AppStart.windows().get(0)).toString(),
                texts(AppStart.windows().get(0)).containsAll(List.of("预览训练日", "日", "六", "今", tomorrow, "确定")));
        AppStart.tap("今");
        assertTrue(texts(AppStart.windows().get(0)).contains("请增加1天(5/6)"));
        AppStart.tap(tomorrow);
        AppStart.tap("确定(6/6)");
        Steps.waitFor(() -> "调整训练日成功！".equals(AppStart.lastToast()));
        Steps.waitFor(() -> shownDay(tab).contains("添加计划"));
        assertFalse(shownDay(tab).contains("晨间唤醒燃脂"));
        // tomorrow in the week strip: its page shows the plan
        View cell = withText(pageOf(tab.viewPagerCalendar), tomorrow);
        while (!cell.isClickable()) {
            cell = (View) cell.getParent();
        }
        AppStart.tap(cell);
        Steps.waitFor(() -> shownDay(tab).containsAll(List.of("两周燃脂计划", "晨间唤醒燃脂")));
    }

    @Test
    public void singleLessonAddedShowsOnItsDay() throws Exception {
        ActivityController<? extends Activity> main = mainOnPlanTab("13800001503");
        PlaneFragmentBinding tab = Steps.binding(AppStart.fragment((FragmentActivity) main.get(), PlaneFragment.class));
        // + → 添加课程: the single lessons to pick from; a lesson, seen in the 已选课程 sheet
        AppStart.tap(tab.divider);
        AppStart.tap(AppStart.windows().get(0).findViewById(R.id.btn_add_course));
        FragmentActivity pick = (FragmentActivity) AppStart.next();
        main.pause().stop();
        Steps.waitFor(() -> AppStart.visibleTexts(pick).contains("跳绳燃脂挑战"));
        assertTrue(AppStart.visibleTexts(pick).contains("选择单节课"));
        AppStart.tap("跳绳燃脂挑战");
        AppStart.tap("已选课程");
        assertTrue(texts(AppStart.windows().get(0)).contains("跳绳燃脂挑战"));
        AppStart.tap(AppStart.windows().get(0).findViewById(com.google.android.material.R.id.touch_outside));
        // 选择训练日: today, 确定; back on the plan tab, today shows the lesson
        AppStart.tap("选择训练日");
        assertTrue(texts(AppStart.windows().get(0)).containsAll(List.of("日", "六", "今", "确定")));
        AppStart.tap("今");
        AppStart.tap("确定");
        Steps.waitFor(() -> "添加单节课成功！".equals(AppStart.lastToast()));
        assertTrue(pick.isFinishing());
        main.restart().resume();
        Steps.waitFor(() -> shownDay(tab).contains("跳绳燃脂挑战"));
    }

    @Test
    public void weekShowsAgainAfterTheMainScreenIsRecreated() throws Exception {
        ActivityController<? extends Activity> main = mainOnPlanTab("13800001506");
        PlaneFragmentBinding tab = Steps.binding(AppStart.fragment((FragmentActivity) main.get(), PlaneFragment.class));
        Steps.waitFor(() -> texts(pageOf(tab.viewPagerCalendar)).contains("今"));

        // the phone turned: the system re-creates the main screen, its tabs and their week pages from the saved state
        main.recreate();
        AppStart.tap(((ViewGroup) ((BottomNavigationView) main.get().findViewById(R.id.bnv_menu)).getChildAt(0)).getChildAt(2));
        PlaneFragmentBinding again = Steps.binding(AppStart.fragment((FragmentActivity) main.get(), PlaneFragment.class));
        Steps.waitFor(() -> texts(pageOf(again.viewPagerCalendar)).contains("今"));
    }

    @Test
    public void lessonAddedFromItsPageShowsOnThePickedDay() throws Exception {
        LessonDetailTest.openLesson("13800001505", "腰腹塑形");
        // 加入计划 on the lesson page: the sheet's calendar, weekdays above its days; today picked, 加入计划
        AppStart.tap("加入计划");
        View sheet = AppStart.windows().get(0);
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(List.of("日", "一", "二", "三", "四", "五", "六", "今", "加入计划")));
        AppStart.tap("今");
        AppStart.tap("加入计划");
        Steps.waitFor(() -> !sheet.isShown());
        // the app again, on the plan tab: today's page shows the lesson
        PlaneFragmentBinding tab = Steps.binding(AppStart.fragment(Steps.launchOnTab(2), PlaneFragment.class));
        Steps.waitFor(() -> shownDay(tab).contains("腰腹塑形"));
    }

    @Test
    public void planFromTheLessonTabShowsEachDaysLesson() throws Exception {
        FragmentActivity main = Steps.mainOnTab("13800001504", 1);
        // the lesson tab's plan card shows the plan's goal by name
        Steps.waitFor(() -> AppStart.visibleTexts(main).contains("两周燃脂计划"));
        assertTrue(AppStart.visibleTexts(main).contains("减脂"));
        AppStart.tap(Steps.<FragmentLessonBinding>binding(AppStart.fragment(main, LessonFragment.class)).planeList);
        FragmentActivity plans = (FragmentActivity) AppStart.next();
        Steps.waitFor(() -> AppStart.visibleTexts(plans).contains("两周燃脂计划"));
        assertTrue(AppStart.visibleTexts(plans).containsAll(List.of("减脂", "塑形")));
        AppStart.tap("两周燃脂计划");
        FragmentActivity detail = (FragmentActivity) AppStart.next();
        // today's page of the plan: its first day's lesson
        Steps.waitFor(() -> AppStart.visibleTexts(detail).contains("晨间唤醒燃脂"));
        assertTrue(AppStart.visibleTexts(detail).containsAll(List.of("2周", "每周3天", "加入计划")));
        // the back arrow (its picture shows) closes the plan's page
        ImageView back = Steps.<FragmentPlaneDetailBinding>binding(AppStart.fragment(detail, PlaneDetailFragment.class)).imageView;
        assertNotNull(back.getDrawable());
        AppStart.tap(back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void reminderSwitchedOffStaysOff() throws Exception {
        FragmentActivity main = Steps.mainOnTab("13800001502", 2);
        FragmentActivity notify = openReminder(main);
        Steps.waitFor(() -> AppStart.visibleTexts(notify).contains("20:00"));
        NotifyBindingBase views = Steps.binding(AppStart.fragment(notify, NotifyFragment.class));
        assertTrue(views.switchNotify.isChecked());
        AppStart.tap(views.switchNotify);
        Steps.waitFor(() -> "更新成功".equals(AppStart.lastToast()));
        assertFalse(AppStart.visibleTexts(notify).contains("20:00"));

        FragmentActivity again = openReminder(main);
        Steps.idle();
        NotifyBindingBase reopened = Steps.binding(AppStart.fragment(again, NotifyFragment.class));
        assertFalse(reopened.switchNotify.isChecked());
        assertFalse(AppStart.visibleTexts(again).contains("20:00"));
        // switched on again, the kept time shows
        AppStart.tap(reopened.switchNotify);
        Steps.waitFor(() -> AppStart.visibleTexts(again).contains("20:00"));
    }

    /** A cover that takes taps for shown views: each is seen, shows its word or picture, and lies within the cover on screen. */
    private static View over(View cover, View... shown) {
        Rect covered = new Rect();
        assertTrue(cover.getGlobalVisibleRect(covered));
        for (View view : shown) {
            Rect rect = new Rect();
            assertTrue(AppStart.seen(view) && view.getGlobalVisibleRect(rect));
            assertTrue(view instanceof TextView ? ((TextView) view).getText().length() > 0 : ((ImageView) view).getDrawable() != null);
            assertTrue(covered + " over " + rect, covered.contains(rect));
        }
        return cover;
    }

    /** The page that a pager shows now. */
    private static View pageOf(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return page == null ? pages : page.itemView;
    }

    /** The texts a user sees on the day page that the plan tab shows now. */
    private static List<String> shownDay(PlaneFragmentBinding tab) {
        return texts(pageOf(tab.viewPager));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        texts(view, texts);
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        if (!AppStart.seen(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The first seen text view under view that shows text. */
    private static View withText(View view, String text) {
        View found = AppStart.withText(view, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" seen");
        }
        return found;
    }

    /** As Steps.mainOnTab(user, 2), keeping the main screen's controller: a screen opened above stops it, and it comes back when that closes. */
    private static ActivityController<? extends Activity> mainOnPlanTab(String userName) throws Exception {
        AppStart.signIn(userName, true);
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        Intent next = AppStart.waitForStartedActivity(10_000);
        ActivityController<? extends Activity> main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        AppStart.tap(((ViewGroup) ((BottomNavigationView) main.get().findViewById(R.id.bnv_menu)).getChildAt(0)).getChildAt(2));
        AppStart.idle();
        return main;
    }

    /** + on the plan tab, then 日程提醒 in its sheet. */
    private static FragmentActivity openReminder(FragmentActivity main) throws Exception {
        AppStart.tap(Steps.<PlaneFragmentBinding>binding(AppStart.fragment(main, PlaneFragment.class)).divider);
        AppStart.tap(AppStart.windows().get(0).findViewById(R.id.btn_notify));
        return (FragmentActivity) AppStart.next();
    }
}
