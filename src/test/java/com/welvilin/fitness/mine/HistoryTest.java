/*
 * Checks the 练过 history screen of the mine tab. Two records are seeded, one today and one a month
 * earlier, before the app launches. The screen opens on the current month with today's lesson.
 * After another month is picked, it shows only that month's lesson. The month picker is driven by
 * year and month offsets from today.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertFalse;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine tab -> 练过: the lessons trained this month by day, and those of another month picked in its month picker. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @BeforeClass
    public static void startBackend() {
        // Starts the shared backend once for all tests in the class.
        AppStart.backend();
    }

    @Before
    public void setUp() {
        // A fresh install before each test keeps state from leaking between tests.
        AppStart.freshInstall();
    }

    @Test
    public void trainedLessonsShowByMonth() throws Exception {
        String no = MineTab.account("13800001061");
        LocalDate today = LocalDate.now();
        LocalDate lastMonth = today.minusMonths(1);
        GroupApi records = AppStart.backend().part(GroupApi.class);
        // The records are seeded before launch, so the history screen loads them on its first
        // request. L2 is expected to appear as HIIT全身燃脂 and L4 as 臀腿塑形进阶.
        records.addRecord(no, "L2", today.toString(), 1500, 260, 0);
        records.addRecord(no, "L4", lastMonth.toString(), 1800, 220, 0);
        MineTab mine = MineTab.launch("13800001061");

        MineTab.Screen history = mine.main.open(() -> mine.main.tap("练过"));
        // The month heading uses the yyyy-MM pattern, for example 2024-03.
        history.shows(today.format(DateTimeFormatter.ofPattern("yyyy-MM")), "HIIT全身燃脂");

        AppStart.tap(history.view("monthSelectView"));
        // The picker takes offsets from the current date. In January, last month gives a year
        // offset of -1 and a month offset of 12 - 1 = 11; in other months it gives 0 and -1.
        MineTab.pickDate(lastMonth.getYear() - today.getYear(), lastMonth.getMonthValue() - today.getMonthValue());
        history.shows(lastMonth.format(DateTimeFormatter.ofPattern("yyyy-MM")), "臀腿塑形进阶");
        // Only the picked month's lesson stays listed.
        assertFalse(history.texts().contains("HIIT全身燃脂"));
    }
}
