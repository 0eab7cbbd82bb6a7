package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Group detail -> add -> 活动: an action made from a template opens its page, where a member signs up. */
@RunWith(RobolectricTestRunner.class)
public class GroupActionTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void actionFromTemplateOpensAndTakesSignUps() throws Exception {
        MineTab mine = MineTab.start("13800001011");
        MineTab.Screen groups = mine.open("mboundView13");
        MineTab.createGroup(groups, "力量小组");
        MineTab.Screen detail = groups.open(() -> groups.tap("力量小组"));
        detail.shows("力量小组");

        AppStart.tap(detail.view("addButton"));
        MineTab.Screen kinds = detail.open(() -> AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_action)));
        kinds.shows("每日燃脂30分钟");
        MineTab.Screen create = kinds.open(() -> kinds.tap("每日燃脂30分钟"));
        create.shows("每日燃脂30分钟", "30分钟");

        AppStart.tap(create.view("saveText"));
        assertEquals("请选择活动开始时间", AppStart.lastToast());
        pick(create, "layoutStart", 0);
        pick(create, "layoutEnd", 0);
        AppStart.tap(create.view("saveText"));
        assertEquals("活动结束时间需大于活动开始时间", AppStart.lastToast());
        pick(create, "layoutEnd", 1);
        pick(create, "layoutDeadline", 1);
        MineTab.Screen info = create.open(() -> AppStart.tap(create.view("saveText")));
        info.shows("活动周期内，每天运动时长30分钟", "我要报名");

        info.tap("我要报名");
        info.shows("已报名");
        assertEquals("报名成功！", AppStart.lastToast());
    }

    /** Taps a date row of the form and picks in its picker the day it offers, some years later. */
    private static void pick(MineTab.Screen form, String row, int years) {
        AppStart.tap(form.view(row));
        MineTab.pickDate(years);
    }
}
