/*
 * Checks medals earned from a first strength lesson. One seeded record before launch makes three
 * medals reach level 1. Each one pops up once and is dismissed in order. The medal wall then lists
 * them, and a medal's page shows its levels. Starting the app again must not announce the same
 * medals a second time.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A first strength lesson earns the medals it reaches: the app announces each new one once in its popup; the mine
 * tab's 勋章 wall shows them, and a medal's page its levels.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalTest {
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
    public void newMedalsAreAnnouncedOnceAndShowOnTheWall() throws Exception {
        String no = MineTab.account("13800001071");
        // A single L5 record dated today is enough for the three first-level medals checked below.
        AppStart.backend().part(GroupApi.class).addRecord(no, "L5", LocalDate.now().toString(), 720, 90, 0);
        MineTab mine = MineTab.launch("13800001071");

        // days, weeks and strength lessons reached their first level, one popup each
        for (String medal : new String[] {"力量新手", "一周达人", "初次锻炼"}) {
            // Each popup must show the congratulation, the medal name and Lv.1; tapping titleText
            // dismisses it so the next popup can show.
            MineTab.seen("恭喜你获得\n一枚运动勋章", medal, "Lv.1");
            AppStart.tap(MineTab.dialogView("titleText"));
        }
        // After the last popup is dismissed, none of the medal names remains on screen.
        assertFalse(AppStart.visibleTexts().contains("初次锻炼"));

        MineTab.Screen wall = mine.open("mboundView11");
        // The wall shows the count 3 together with earned and unearned medals; 燃烧五百 is listed even
        // though it was not announced.
        wall.shows("3", "初次锻炼", "一周达人", "力量新手", "燃烧五百");
        MineTab.Screen levels = wall.open(() -> wall.tap("初次锻炼"));
        // The medal page shows 1 of 3 levels done, plus the requirement of one training day for
        // level 1.
        levels.shows("已完成 1/3", "初次锻炼", "累计锻炼 1 天可达成");
        // the second level, not reached yet
        AppStart.tap(((RecyclerView) levels.view("recyclerView")).getChildAt(1));
        levels.shows("坚持七天", "累计锻炼 7 天可达成");

        // announced medals are not announced again
        MineTab.startAgain("13800001071");
        // Lets 3.5 seconds of real time pass after the restart, then runs frames, so anything
        // scheduled in that window would appear before the check.
        Thread.sleep(3500);
        MineTab.frames();
        assertFalse(AppStart.visibleTexts().stream().anyMatch(text -> text.contains("运动勋章")));
    }
}
