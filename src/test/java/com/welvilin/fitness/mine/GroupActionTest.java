package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailFragment;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailInfoFragment;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Group detail -> add -> 活动: an action made from a template opens its page, where a member signs up; an action added
 * from the 活动 tab is listed there under 进行中 while it runs.
 */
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

    @Test
    public void actionPageShowsAgainAfterItsScreenIsRecreated() throws Exception {
        MineTab mine = MineTab.start("13800001014");
        MineTab.Screen groups = mine.open("mboundView13");
        MineTab.createGroup(groups, "晨跑小组");
        MineTab.Screen detail = groups.open(() -> groups.tap("晨跑小组"));
        AppStart.tap(detail.view("addButton"));
        MineTab.Screen kinds = detail.open(() -> AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_action)));
        kinds.shows("每日燃脂30分钟");
        MineTab.Screen create = kinds.open(() -> kinds.tap("每日燃脂30分钟"));
        MineTab.Screen info = saveRunningForAYear(create);
        info.shows("活动周期内，每天运动时长30分钟");

        // the phone turned: the system re-creates the screen and its tabs from the saved state
        info.controller.recreate();
        AppStart.waitFor(() -> AppStart.visibleTexts(info.controller.get()).containsAll(List.of("活动周期内，每天运动时长30分钟", "我要报名")));
    }

    @Test
    public void runningActionIsListedUnderOngoing() throws Exception {
        MineTab mine = MineTab.start("13800001012");
        MineTab.Screen groups = mine.open("mboundView13");
        MineTab.createGroup(groups, "燃脂小组");
        MineTab.Screen detail = groups.open(() -> groups.tap("燃脂小组"));
        detail.shows("进行中", "已完成");

        // the 活动 tab's own row for the owner, above the running actions, opens the templates
        GroupDetailInfoFragment actions = MineTab.child(detail.fragment(GroupDetailFragment.class), GroupDetailInfoFragment.class);
        RecyclerView rows = (RecyclerView) MineTab.view(actions, "recyclerView");
        AppStart.waitFor(() -> rows.getChildCount() > 0);
        MineTab.Screen kinds = detail.open(() -> AppStart.tap(rows.getChildAt(0)));
        kinds.shows("一周消耗2000千卡");
        MineTab.Screen create = kinds.open(() -> kinds.tap("一周消耗2000千卡"));
        create.shows("一周消耗2000千卡");
        MineTab.Screen info = saveRunningForAYear(create);
        info.shows("我要报名");
        info.activity.finish();
        kinds.activity.finish();
        detail.back();

        // running now: under 进行中, not under 已完成
        detail.shows("一周消耗2000千卡");
        detail.tap("已完成");
        AppStart.waitFor(() -> !detail.texts().contains("一周消耗2000千卡"));
        detail.tap("进行中");
        detail.shows("一周消耗2000千卡");
    }

    @Test
    public void decimalTargetIsAskedForAgain() throws Exception {
        MineTab mine = MineTab.start("13800001013");
        MineTab.Screen groups = mine.open("mboundView13");
        MineTab.createGroup(groups, "耐力小组");
        MineTab.Screen detail = groups.open(() -> groups.tap("耐力小组"));
        detail.shows("耐力小组");

        AppStart.tap(detail.view("addButton"));
        MineTab.Screen kinds = detail.open(() -> AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_action)));
        kinds.shows("每日燃脂30分钟");
        MineTab.Screen create = kinds.open(() -> kinds.tap("每日燃脂30分钟"));
        create.shows("每日燃脂30分钟", "30分钟");
        pick(create, "layoutStart", 0);
        pick(create, "layoutEnd", 1);
        pick(create, "layoutDeadline", 1);

        // a target of half a minute more, typed in the target sheet: whole minutes are asked for
        AppStart.tap(create.view("layoutTarget"));
        MineSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("30.5");
        AppStart.tap(MineTab.dialogView("tvConfirm"));
        create.shows("30.5分钟");
        AppStart.tap(create.view("saveText"));
        assertEquals("请填写时长达标值", AppStart.lastToast());
        assertFalse(create.finishing());
    }

    /** Taps a date row of the form and picks in its picker the day it offers, some years later. */
    /** Starts the action today, ends it and closes its sign-up a year on, and saves it: its page opens. */
    private static MineTab.Screen saveRunningForAYear(MineTab.Screen form) throws Exception {
        pick(form, "layoutStart", 0);
        pick(form, "layoutEnd", 1);
        pick(form, "layoutDeadline", 1);
        return form.open(() -> AppStart.tap(form.view("saveText")));
    }

    private static void pick(MineTab.Screen form, String row, int years) {
        AppStart.tap(form.view(row));
        MineTab.pickDate(years);
    }
}
