package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.ui.fragment.mine.report.ReportFragment;
import com.welvilin.fitness.ui.fragment.mine.report.ReportViewModel;
import com.welvilin.fitness.ui.fragment.mine.report.month.MonthReportFragment;
import com.welvilin.fitness.ui.fragment.mine.report.month.MonthReportViewModel;
import com.welvilin.fitness.ui.fragment.mine.report.week.WeekReportFragment;
import com.welvilin.fitness.ui.fragment.mine.report.week.WeekReportViewModel;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine tab -> 运动报告: last week's and last month's reports, made from the sport records of those days. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void weekReportShowsLastWeeksRecordsAndFriends() throws Exception {
        AppStart.signIn("13800001112", true);
        AppStart.freshInstall();
        MineTab mine = MineTab.start("13800001111");
        GroupApi records = AppStart.backend().part(GroupApi.class);
        String friend = AppStart.backend().user("13800001112").get("no").getAsString();
        records.follow(mine.no(), friend);
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1);
        records.addRecord(mine.no(), "L2", monday.toString(), 1500, 260, 0);
        records.addRecord(mine.no(), "L5", monday.plusDays(2).toString(), 720, 90, 40);
        records.addRecord(friend, "L8", monday.plusDays(1).toString(), 1080, 400, 0);
        // this week's training is not in last week's report
        records.addRecord(mine.no(), "L1", LocalDate.now().toString(), 420, 60, 0);

        MineTab.Screen reports = mine.open(mine.viewModel.reportCommand);
        ReportViewModel menu = reports.viewModel(ReportFragment.class);
        MineTab.Screen week = reports.open(menu.weekCommand::execute);
        WeekReportViewModel report = week.viewModel(WeekReportFragment.class);
        assertEquals(37, report.reportInfo.get().getHandleDuration());
        assertEquals("350", report.reportInfo.get().getCalorieStr());
        assertEquals(2, report.reportInfo.get().getExerciseDays());
        assertEquals(7, report.calendarItems.size());
        int[] trained = new int[7];
        for (int i = 0; i < 7; i++) {
            trained[i] = report.calendarItems.get(i).value.get();
        }
        assertEquals("[1, 0, 1, 0, 0, 0, 0]", java.util.Arrays.toString(trained));
        // the friends' ranking of the week, by calories
        AppStart.waitFor(() -> report.rankItems.size() == 2);
        assertEquals(friend, report.rankItems.get(0).rankInfo.getUserNo());
        assertEquals("400", report.rankItems.get(0).value);
        assertEquals("350", report.rankItems.get(1).value);
    }

    @Test
    public void monthReportShowsLastMonthsRecordsAndMedals() throws Exception {
        MineTab mine = MineTab.start("13800001121");
        LocalDate first = LocalDate.now().withDayOfMonth(1).minusMonths(1);
        GroupApi records = AppStart.backend().part(GroupApi.class);
        records.addRecord(mine.no(), "L3", first.toString(), 900, 120, 0);
        records.addRecord(mine.no(), "L3", first.plusDays(9).toString(), 900, 120, 0);

        MineTab.Screen reports = mine.open(mine.viewModel.reportCommand);
        ReportViewModel menu = reports.viewModel(ReportFragment.class);
        MineTab.Screen month = reports.open(menu.monthCommand::execute);
        MonthReportViewModel report = month.viewModel(MonthReportFragment.class);
        assertEquals(30, report.reportInfo.get().getHandleDuration());
        assertEquals(2, report.reportInfo.get().getExerciseDays());
        assertEquals(first.toString().replace('-', '.'), report.reportInfo.get().beginTime);
        long trainedDays = report.calendarItems.stream().filter(day -> day.value.get() == 1).count();
        assertEquals(2, trainedDays);
        // the first lesson (a strength lesson) earned the first-day, first-week and first-strength medals that month
        assertEquals(3, report.medalItems.size());
        assertEquals("初次锻炼", report.medalItems.get(0).medal.get());
    }
}
