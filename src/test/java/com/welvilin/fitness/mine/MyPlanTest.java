/*
 * Joins 两周燃脂计划 on the plan tab, then checks that the mine tab counts it and that its 计划 page lists
 * it. The plan is reached through the plan tab's divider, the add button, the catalogue and the
 * plan's page. Joining ends on the 确定(6/6) button and its success toast.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.PlaneFragment;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine tab: a plan joined on the plan tab is counted on the mine page and listed in 我的计划. */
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
    public void joinedPlanShowsInMyPlans() throws Exception {
        MineTab mine = MineTab.start("13800001091");
        assertEquals(List.of("收藏", "0节课程", "练过", "0节课程", "计划", "0个计划"), mine.rows());

        // plan tab: + → 添加计划 → a plan of the catalogue → 加入计划 → 确定
        mine.tab(2);
        AppStart.tap(MineTab.view(mine.main.fragment(PlaneFragment.class), "divider"));
        // The add button is looked up by id in the first of AppStart.windows(), not in the
        // fragment's view.
        MineTab.Screen add = mine.main.open(() -> AppStart.tap(AppStart.windows().get(0).findViewById(R.id.btn_add_plane)));
        add.shows("两周燃脂计划");
        MineTab.Screen detail = add.open(() -> add.tap("两周燃脂计划"));
        detail.shows("加入计划", "每周3天");
        AppStart.tap("加入计划");
        MineTab.seen("确定(6/6)");
        AppStart.tap("确定(6/6)");
        AppStart.waitFor(() -> "添加计划成功！".equals(AppStart.lastToast()));

        // the main screen comes back on the plan tab; the mine tab counts the plan and 计划 lists it
        MineTab again = new MineTab(MineTab.Screen.next(), mine.userName);
        again.tab(3);
        // The count comes in after the tab switch, so the row is waited on rather than read once.
        AppStart.waitFor(() -> again.rows().contains("1个计划"));
        MineTab.Screen plans = again.main.open(() -> again.main.tap("计划"));
        MineTab.frames();
        plans.shows("我的计划", "当前计划", "历史计划", "两周燃脂计划");
    }
}
