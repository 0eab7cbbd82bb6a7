package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.ui.fragment.mine.myPlane.MyPlaneFragment;
import com.welvilin.fitness.ui.fragment.plane.addPlane.list.PlaneListFragment;
import com.welvilin.fitness.ui.fragment.plane.addPlane.list.PlaneViewModel;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DataRepository;
import unnamed.RepositoryProvider;

/** Mine tab -> 计划: the plans joined, a plan whose every lesson was trained under 历史计划 and the others current. */
@RunWith(RobolectricTestRunner.class)
public class MyPlanTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void joinedPlansShowAsCurrentOrDone() throws Exception {
        MineTab mine = MineTab.start("13800001091");
        // two plans joined on the plan tab (the requests its join taps send), and every lesson of one trained
        DataRepository repository = RepositoryProvider.provideRepository(RuntimeEnvironment.getApplication());
        LocalDate today = LocalDate.now();
        repository.addPlane(new String[] {today.plusDays(1).toString(), today.plusDays(3).toString()}, "PL1").blockingFirst();
        String[] days = {today.minusDays(4).toString(), today.minusDays(3).toString(), today.minusDays(2).toString(), today.minusDays(1).toString()};
        repository.addPlane(days, "PL3").blockingFirst();
        for (int i = 0; i < days.length; i++) {
            AppStart.backend().part(GroupApi.class).addRecord(mine.no(), i % 2 == 0 ? "L5" : "L6", days[i], 720, 90, 40);
        }

        MineTab.Screen plans = mine.open(mine.viewModel.menuItems.get(2).clickCommand);
        MyPlaneFragment tabs = plans.fragment(MyPlaneFragment.class);
        PlaneViewModel current = AppStart.viewModel(MineTab.child(tabs, PlaneListFragment.class));
        AppStart.waitFor(() -> current.items.size() == 1);
        ((TabLayout) MineTab.view(tabs, "tabLayout")).getTabAt(1).select();
        MineTab.frames();
        PlaneListFragment history = MineTab.child(tabs, PlaneListFragment.class, page -> AppStart.viewModel(page) != current);
        PlaneViewModel done = AppStart.viewModel(history);
        AppStart.waitFor(() -> done.items.size() == 1);
        assertEquals("两周燃脂计划", current.items.get(0).records.getName());
        assertEquals("力量入门计划", done.items.get(0).records.getName());
    }
}
