package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.ui.fragment.mine.history.MyHistoryFragment;
import com.welvilin.fitness.ui.fragment.mine.history.MyHistoryViewModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HistoryItemViewModel;

/** Mine tab -> 练过: the lessons trained this month by day, and those of another month picked in its month picker. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void trainedLessonsShowByMonth() throws Exception {
        MineTab mine = MineTab.start("13800001061");
        LocalDate today = LocalDate.now();
        LocalDate lastMonth = today.minusMonths(1);
        GroupApi records = AppStart.backend().part(GroupApi.class);
        records.addRecord(mine.no(), "L2", today.toString(), 1500, 260, 0);
        records.addRecord(mine.no(), "L4", lastMonth.toString(), 1800, 220, 0);

        MineTab.Screen history = mine.open(mine.viewModel.menuItems.get(1).clickCommand);
        MyHistoryViewModel list = history.viewModel(MyHistoryFragment.class);
        AppStart.waitFor(() -> list.items.size() == 2);
        assertEquals(today.format(DateTimeFormatter.ofPattern("MM-dd")), ((HistoryItemViewModel) list.items.get(0)).date);
        assertEquals("HIIT全身燃脂", ((HistoryItemViewModel) list.items.get(1)).course.getName());

        MineTab.view(history.fragment(MyHistoryFragment.class), "monthSelectView").performClick();
        MineTab.pickDate(lastMonth.getYear() - today.getYear(), lastMonth.getMonthValue() - today.getMonthValue());
        AppStart.waitFor(() -> list.items.size() == 2
                && lastMonth.format(DateTimeFormatter.ofPattern("MM-dd")).equals(((HistoryItemViewModel) list.items.get(0)).date));
        assertEquals("臀腿塑形进阶", ((HistoryItemViewModel) list.items.get(1)).course.getName());
    }
}
