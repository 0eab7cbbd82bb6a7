/*
 * Checks the mine page's summary and the 运动数据 page for a user with two records today and one from
 * two days earlier, all written into the backend before launch. The day page is the
 * SportDetailFragment child of SportFragment. After 年 and after 总, that child is looked up again
 * and checked for its heading.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.PieChart;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.ui.fragment.mine.mySport.SportFragment;
import com.welvilin.fitness.ui.fragment.mine.mySport.detail.SportDetailFragment;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine tab -> 运动数据: the records of the day, and the kinds of lessons trained in the pie. */
@RunWith(RobolectricTestRunner.class)
public class SportRecordTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void recordsShowInTheDayStatistics() throws Exception {
        String no = MineTab.account("13800001101");
        LocalDate today = LocalDate.now();
        GroupApi records = AppStart.backend().part(GroupApi.class);
        // Today gives 1500 + 900 = 2400 s, which is the 40 minutes, and 260 + 120 = 380 kcal over
        // 2 lessons; the L5 record from two days back is left out.
        records.addRecord(no, "L2", today.toString(), 1500, 260, 0);
        records.addRecord(no, "L3", today.toString(), 900, 120, 0);
        records.addRecord(no, "L5", today.minusDays(2).toString(), 720, 90, 40);
        // %02d pads both parts, so month 3, day 5 reads 上次记录 03.05.
        MineTab mine = MineTab.launch("13800001101");
        // the mine page: today's 40 minutes, and today's record the last
        mine.main.shows("今日运动 40 分钟", String.format("上次记录 %02d.%02d", today.getMonthValue(), today.getDayOfMonth()));

        MineTab.Screen sport = mine.open("mboundView15");
        SportDetailFragment dayPage = MineTab.child(sport.fragment(SportFragment.class), SportDetailFragment.class);
        // the day's 40 minutes, 380 kilocalories and 2 lessons
        MineTab.shows(dayPage.getView(), "本日运动打卡", "40", "380", "2");
        // the pie the chart stand-in was handed: one slice a kind of lesson trained today (燃脂 and 塑形)
        PieChart pie = (PieChart) MineTab.view(dayPage, "pieChart");
        assertEquals(2, pie.getData().getEntryCount());
        // the year's and the whole time's pages name their 打卡 too
        sport.tap("年");
        MineTab.frames();
        // The child is looked up again rather than reusing dayPage, since the page shown now is
        // the year's.
        MineTab.shows(MineTab.child(sport.fragment(SportFragment.class), SportDetailFragment.class).getView(), "本年运动打卡");
        sport.tap("总");
        MineTab.frames();
        MineTab.shows(MineTab.child(sport.fragment(SportFragment.class), SportDetailFragment.class).getView(), "总运动打卡");
    }
}
