/*
 * Checks the group notice feature. From the group detail screen, the add dialog opens the notice
 * list, whose title opens a sheet for writing. The sheet closes and reopens, refuses an empty
 * notice, and after sending shows the notice in the list and clears its text field. Back on the
 * detail screen, the group page shows the new notice.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Group detail -> add -> 公告: the owner writes a notice in its sheet; the list and the group's page show it. */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeTest {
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
    public void noticeWrittenShowsOnTheGroupPage() throws Exception {
        MineTab mine = MineTab.start("13800001031");
        MineTab.Screen groups = mine.open("mboundView13");
        MineTab.createGroup(groups, "瑜伽群");
        MineTab.Screen detail = groups.open(() -> groups.tap("瑜伽群"));
        detail.shows("瑜伽群");

        AppStart.tap(detail.view("addButton"));
        // The add button's dialog offers btn_notice, which opens the notice list.
        MineTab.Screen notices = detail.open(() -> AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_notice)));
        // Tapping the list's title opens the sheet for writing a notice.
        AppStart.tap(notices.view("titleView"));
        // 关闭 closes the sheet; it opens again as it was
        AppStart.tap("关闭");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppStart.tap(notices.view("titleView"));
        // an empty notice is not sent: the sheet stays open
        AppStart.tap(MineTab.dialogView("textView"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) MineTab.dialogView("editText")).setText("周六早上八点集合");
        AppStart.tap(MineTab.dialogView("textView"));
        notices.shows("周六早上八点集合");
        // The sheet stays in use after sending, and its text field is cleared for the next notice.
        assertEquals("", ((EditText) MineTab.dialogView("editText")).getText().toString());

        notices.activity.finish();
        // The notice list is finished and the detail screen returns to the front, so it reloads
        // with the notice.
        detail.back();
        // after the notice icon
        detail.shows(" 周六早上八点集合");
    }
}
