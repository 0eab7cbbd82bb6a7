package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.action.GroupActionFragment;
import com.welvilin.fitness.ui.fragment.mine.group.action.GroupActionViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.action.custom.GroupCreateActionFragment;
import com.welvilin.fitness.ui.fragment.mine.group.action.custom.GroupCreateActionViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailFragment;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionDetailFragment;
import com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionDetailViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionInfoFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        MineTab.Screen groups = mine.open(mine.viewModel.groupCommand);
        MineTab.createGroup(groups, "力量小组");
        MineTab.Screen detail = groups.open(MineTab.groupRow(groups, "力量小组").command::execute);
        GroupDetailViewModel group = detail.viewModel(GroupDetailFragment.class);
        AppStart.waitFor(() -> "力量小组".equals(group.groupName.get()));

        MineTab.view(detail.fragment(GroupDetailFragment.class), "addButton").performClick();
        MineTab.Screen kinds = detail.open(() -> MineTab.clickInDialog(R.id.btn_action));
        GroupActionViewModel templates = kinds.viewModel(GroupActionFragment.class);
        AppStart.waitFor(() -> templates.items.size() == 3);
        MineTab.Screen create = kinds.open(templates.items.get(0).clickCommand::execute);
        GroupCreateActionViewModel form = create.viewModel(GroupCreateActionFragment.class);
        assertEquals("每日燃脂30分钟", form.activityName.get());
        assertEquals("30分钟", form.targetText.get());

        MineTab.tap(form.saveCommand);
        assertEquals("请选择活动开始时间", AppStart.lastToast());
        pick(create, "layoutStart", 0);
        pick(create, "layoutEnd", 0);
        MineTab.tap(form.saveCommand);
        assertEquals("活动结束时间需大于活动开始时间", AppStart.lastToast());
        pick(create, "layoutEnd", 1);
        pick(create, "layoutDeadline", 1);
        MineTab.Screen info = create.open(form.saveCommand::execute);
        ActionInfoFragment page = info.fragment(ActionInfoFragment.class);
        ActionDetailViewModel action = AppStart.viewModel(MineTab.child(page, ActionDetailFragment.class));
        assertEquals("活动周期内，每天运动时长30分钟", action.summaryText.get());
        assertEquals("我要报名", action.enrollText.get());

        action.enrollCommand.execute();
        AppStart.waitFor(() -> "已报名".equals(action.enrollText.get()));
        assertEquals("报名成功！", AppStart.lastToast());
        assertFalse(action.canEnroll.get());
    }

    /** Taps a date row of the form and picks in its picker the day it offers, some years later. */
    private static void pick(MineTab.Screen form, String row, int years) {
        MineTab.view(form.fragment(GroupCreateActionFragment.class), row).performClick();
        MineTab.pickDate(years);
    }
}
