package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.PieChart;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.ui.fragment.mine.mySport.SportFragment;
import com.welvilin.fitness.ui.fragment.mine.mySport.detail.SportDetailFragment;
import com.welvilin.fitness.ui.fragment.mine.mySport.detail.SportDetailViewModel;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine tab -> 运动数据: the records of the day, the last seven days' bars and the kinds of lessons in the pie. */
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
        MineTab mine = MineTab.start("13800001101");
        LocalDate today = LocalDate.now();
        GroupApi records = AppStart.backend().part(GroupApi.class);
        records.addRecord(mine.no(), "L2", today.toString(), 1500, 260, 0);
        records.addRecord(mine.no(), "L3", today.toString(), 900, 120, 0);
        records.addRecord(mine.no(), "L5", today.minusDays(2).toString(), 720, 90, 40);

        MineTab.Screen sport = mine.open(mine.viewModel.sportCommand);
        SportDetailFragment dayPage = MineTab.child(sport.fragment(SportFragment.class), SportDetailFragment.class,
                page -> AppStart.<SportDetailViewModel>viewModel(page).type == 0);
        SportDetailViewModel day = AppStart.viewModel(dayPage);
        AppStart.waitFor(() -> day.motionData.get() != null && day.chartEntries.getValue() != null);
        assertEquals(40, day.motionData.get().getDuration());
        assertEquals("380", day.motionData.get().getCalorie());
        assertEquals(2, day.motionData.get().getCount());
        // seven bars, in minutes, today's last
        assertEquals(7, day.chartEntries.getValue().size());
        assertEquals(40, day.chartEntries.getValue().get(6).getValue().intValue());
        assertEquals(12, day.chartEntries.getValue().get(4).getValue().intValue());
        assertEquals(40, day.maxMinutes.get());
        assertEquals(3, day.summaryItems.size());
        // the pie the chart stand-in was handed: one slice a kind of lesson trained today (燃脂 and 塑形)
        PieChart pie = (PieChart) MineTab.view(dayPage, "pieChart");
        assertEquals(2, pie.getData().getEntryCount());
    }
}
