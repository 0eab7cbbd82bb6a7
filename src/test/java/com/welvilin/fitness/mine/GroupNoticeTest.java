package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailFragment;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.notice.GroupNoticeFragment;
import com.welvilin.fitness.ui.fragment.mine.group.notice.GroupNoticeViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group detail -> add -> 公告: the owner writes a notice in its sheet; the list and the group's page show it. */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void noticeWrittenShowsOnTheGroupPage() throws Exception {
        MineTab mine = MineTab.start("13800001031");
        MineTab.Screen groups = mine.open(mine.viewModel.groupCommand);
        MineTab.createGroup(groups, "瑜伽群");
        MineTab.Screen detail = groups.open(MineTab.groupRow(groups, "瑜伽群").command::execute);
        GroupDetailViewModel group = detail.viewModel(GroupDetailFragment.class);
        AppStart.waitFor(() -> "瑜伽群".equals(group.groupName.get()));
        assertEquals("当前还没有添加公告～", group.noticeText.get());
        assertEquals(View.GONE, group.noticeVisibility.get());

        MineTab.view(detail.fragment(GroupDetailFragment.class), "addButton").performClick();
        MineTab.Screen notices = detail.open(() -> MineTab.clickInDialog(R.id.btn_notice));
        GroupNoticeFragment screen = notices.fragment(GroupNoticeFragment.class);
        GroupNoticeViewModel list = notices.viewModel(GroupNoticeFragment.class);
        MineTab.view(screen, "titleView").performClick();
        AppStart.idle();
        EditText input = (EditText) MineTab.dialogView("editText");
        View send = MineTab.dialogView("textView");

        // an empty notice is not sent
        send.performClick();
        AppStart.idle();
        assertTrue(list.notices.isEmpty());
        input.setText("周六早上八点集合");
        send.performClick();
        AppStart.waitFor(() -> list.notices.size() == 1);
        assertEquals("周六早上八点集合", list.notices.get(0).notice.getContent());
        assertEquals("", list.noticeContent.get());

        notices.activity.finish();
        detail.back();
        AppStart.waitFor(() -> "周六早上八点集合".equals(group.noticeText.get()));
        assertEquals(View.VISIBLE, group.noticeVisibility.get());
    }
}
