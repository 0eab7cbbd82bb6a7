/*
 * Drives the group invitation flow from start to finish on one Robolectric device. The owner
 * creates a group, finds the invited user by phone number, opens their homepage and sends the
 * invitation. The invited user then opens the invitation from a push, accepts it and sees the
 * group with two members. Finally, seeded training records check the group ranking by time and by
 * calories. The backend starts once per class and each test begins from a fresh install, so
 * accounts and screens never carry over between tests.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MyJGReceiver;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.GroupApi;

import cn.jpush.android.api.NotificationMessage;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The owner invites a user found by phone; the user opens the invitation's push, accepts, and has joined the group,
 * whose ranking then ranks both members.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupInviteTest {
    @BeforeClass
    public static void startBackend() {
        // Starts the shared backend once for the whole class; the test reaches it again later
        // through AppStart.backend() to seed records.
        AppStart.backend();
    }

    @Before
    public void setUp() {
        // Every test starts from a fresh install, so no signed-in user or open screen is left over
        // from an earlier test.
        AppStart.freshInstall();
    }

    @Test
    public void invitedUserAcceptsAndJoins() throws Exception {
        // The invited user's account must exist before the owner searches for it; its returned
        // number is later used as the owner of one seeded record.
        String invitedNo = MineTab.account("13800001022");
        // Resets to a fresh install again, so the owner's session starts on its own after the
        // invited account has been created.
        AppStart.freshInstall();
        MineTab owner = MineTab.start("13800001021");
        // mboundView13 is the row of the mine tab that opens the group list.
        MineTab.Screen groups = owner.open("mboundView13");
        MineTab.createGroup(groups, "夜跑团");
        MineTab.Screen detail = groups.open(() -> groups.tap("夜跑团"));
        // The add button opens a dialog, and its btn_invite entry leads to the friends screen.
        AppStart.tap(detail.view("addButton"));
        MineTab.Screen friends = detail.open(() -> AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_invite)));
        // The action icon of the friends screen opens the screen for adding by search.
        MineTab.Screen add = friends.open(() -> AppStart.tap(friends.view("actionIcon")));
        TextView input = (TextView) add.view("searchInput");

        // An unknown number is searched first, so the "not found" toast has to appear before the
        // real search.
        input.setText("13800009999");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.waitFor(() -> "未找到该用户".equals(AppStart.lastToast()));
        input.setText("13800001022");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The found user's row shows their number and an invite button.
        add.shows("13800001022", "邀请加入");
        // a tap on the user's picture or name (the view over them) opens the user's homepage
        RecyclerView list = (RecyclerView) add.view("recyclerView");
        View name = AppStart.withText(list, "13800001022");
        View row = list.findContainingItemView(name);
        // The view named dividerView serves as the tap target laid over the row; the two checks
        // below prove that it covers both the avatar and the name.
        View cover = MineTab.rowView(row, "dividerView");
        assertTrue(bounds(cover).contains(bounds(MineTab.rowView(row, "avatarView"))));
        assertTrue(bounds(cover).contains(bounds(name)));
        MineTab.Screen page = add.open(() -> AppStart.tap(cover));
        page.shows("13800001022", "关注");
        // Closes the homepage and returns to the add screen, so the invite button can be tapped on
        // that screen.
        page.activity.finish();
        add.back();
        add.tap("邀请加入");
        // After sending, the button reads "already invited" and a success toast follows.
        add.shows("已邀请");
        assertEquals("邀请发送成功！", AppStart.lastToast());

        // the invited user taps the push of the invitation and accepts it
        MineTab invited = MineTab.startAgain("13800001022");
        NotificationMessage push = new NotificationMessage();
        // Action 4 in the push extras is the one whose opening leads to the invitation messages,
        // as the next screen shows.
        push.notificationExtras = "{\"action\":4}";
        new MyJGReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), push);
        // The screen started by the receiver is picked up as the next activity.
        MineTab.Screen messages = MineTab.Screen.next();
        AppStart.waitFor(() -> messages.texts().stream().anyMatch(text -> text.contains("夜跑团")));
        // not yet answered: the row offers 同意 and 拒绝 and names no result
        assertFalse(messages.texts().contains("已拒绝") || messages.texts().contains("已同意"));
        // replyView in the owner's row is the accept control; tapping it turns the row to
        // "agreed".
        AppStart.tap(MineTab.rowView(messages.row("13800001021"), "replyView"));
        messages.shows("已同意");
        messages.activity.finish();
        // Goes back on the invited user's main screen so that the mine tab can open the group list
        // again.
        invited.main.back();

        MineTab.Screen joined = invited.open("mboundView13");
        // The group now counts two joined members: the owner and the invited user.
        joined.shows("夜跑团", "2人已加入");

        // the group's ranking ranks its members by this week's records, in minutes or in kilocalories
        GroupApi records = AppStart.backend().part(GroupApi.class);
        String today = LocalDate.now().toString();
        // The owner's record holds 720 and 300, and the invited user's holds 1500 and 100. By
        // time, 1500 / 60 = 25 minutes puts the invited user first; by calories, 300 ranks the
        // owner first.
        records.addRecord(owner.no(), "L5", today, 720, 300, 0);
        records.addRecord(invitedNo, "L2", today, 1500, 100, 0);
        MineTab.Screen ranking = joined.open(() -> joined.tap("夜跑团"));
        ranking.tap("排名");
        // Runs pending frames so that the ranking list lays out before its texts are read.
        MineTab.frames();
        ranking.shows("25", "分钟");
        List<String> byTime = ranking.texts();
        // The invited number must come before the last place the owner's number shows, which means
        // the invited user is ranked above the owner by minutes.
        assertTrue(byTime.indexOf("13800001022") < byTime.lastIndexOf("13800001021"));
        ranking.tap("卡路里");
        ranking.shows("300", "千卡");
        List<String> byCalorie = ranking.texts();
        // With kilocalories the order flips: the owner, at 300, comes before the invited user, at
        // 100.
        assertTrue(byCalorie.indexOf("13800001021") < byCalorie.lastIndexOf("13800001022"));
    }

    /** Where a view lies in its window. */
    private static Rect bounds(View view) {
        // Takes the top-left corner in window coordinates and adds the view's size. For example, a
        // view at (10, 40) measuring 50 by 20 gives Rect(10, 40, 60, 60), so rectangles from
        // different rows can be compared.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
