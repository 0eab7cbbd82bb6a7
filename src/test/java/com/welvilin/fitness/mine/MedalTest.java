package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.ui.fragment.mine.medal.MyMedalFragment;
import com.welvilin.fitness.ui.fragment.mine.medal.MyMedalViewModel;
import com.welvilin.fitness.ui.fragment.mine.medal.info.MedalInfoFragment;
import com.welvilin.fitness.ui.fragment.mine.medal.info.MedalInfoViewModel;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MedalItemViewModel;

/** Mine tab -> 勋章: a first strength lesson earns the medals it reaches; a medal's page shows its levels. */
@RunWith(RobolectricTestRunner.class)
public class MedalTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void recordsEarnMedalsShownWithTheirLevels() throws Exception {
        MineTab mine = MineTab.start("13800001071");
        AppStart.backend().part(GroupApi.class).addRecord(mine.no(), "L5", LocalDate.now().toString(), 720, 90, 0);

        MineTab.Screen medals = mine.open(mine.viewModel.medalCommand);
        MyMedalViewModel wall = medals.viewModel(MyMedalFragment.class);
        AppStart.waitFor(() -> wall.imageMedalItems.size() == 4);
        // days, weeks and strength lessons reached their first level; calories did not
        assertEquals(3, wall.newMedalCount.get());
        MedalItemViewModel days = wall.imageMedalItems.get(0);
        assertEquals("初次锻炼", days.info.getName());
        assertTrue(days.achieved);
        assertFalse(wall.imageMedalItems.get(3).achieved);
        assertEquals(2, wall.gameMedalItems.size());

        MineTab.Screen info = medals.open(days.clickCommand::execute);
        MedalInfoViewModel levels = info.viewModel(MedalInfoFragment.class);
        AppStart.waitFor(() -> levels.medalItems.size() == 3);
        assertEquals("已完成 1/3", levels.progressText.get());
        assertEquals("初次锻炼", levels.selectedMedal.get().getName());
        assertEquals("累计锻炼 1 天可达成", levels.selectedMedal.get().getTargetValue());
        assertFalse(levels.medalItems.get(0).locked);
        assertTrue(levels.medalItems.get(1).locked);
        levels.medalItems.get(1).clickCommand.execute();
        assertEquals("坚持七天", levels.selectedMedal.get().getName());
        assertFalse(levels.isAchieved.get());
    }
}
