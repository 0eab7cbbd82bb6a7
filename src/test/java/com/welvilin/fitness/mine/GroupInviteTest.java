package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MyJGReceiver;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.GroupFragment;
import com.welvilin.fitness.ui.fragment.mine.group.GroupViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailFragment;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupTopFragment;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupTopViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.invite.GroupInviteFragment;
import com.welvilin.fitness.ui.fragment.mine.group.invite.GroupInviteViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.invite.InviteMemberItemViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.invite.add.GroupAddInviteFragment;
import com.welvilin.fitness.ui.fragment.mine.group.invite.add.GroupAddInviteViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.invite.InviteMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.invite.InviteMsgViewModel;

import cn.jpush.android.api.NotificationMessage;

import com.welvilin.fitness.stub.GroupApi;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GroupItemViewModel;

/**
 * The owner invites a user found by phone; the user opens the invitation's push, accepts, and has joined the group,
 * whose ranking then ranks both members.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupInviteTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void invitedUserAcceptsAndJoins() throws Exception {
        AppStart.signIn("13800001022", true);
        AppStart.freshInstall();
        MineTab owner = MineTab.start("13800001021");
        MineTab.Screen groups = owner.open(owner.viewModel.groupCommand);
        MineTab.createGroup(groups, "夜跑团");
        MineTab.Screen detail = groups.open(MineTab.groupRow(groups, "夜跑团").command::execute);
        AppStart.idle();
        MineTab.view(detail.fragment(GroupDetailFragment.class), "addButton").performClick();
        MineTab.Screen friends = detail.open(() -> MineTab.clickInDialog(R.id.btn_invite));
        GroupInviteViewModel friendList = friends.viewModel(GroupInviteFragment.class);
        MineTab.Screen add = friends.open(friendList.addFriendCommand::execute);
        GroupAddInviteViewModel search = add.viewModel(GroupAddInviteFragment.class);
        TextView input = (TextView) MineTab.view(add.fragment(GroupAddInviteFragment.class), "searchInput");

        search.searchText.set("13800009999");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.waitFor(() -> "未找到该用户".equals(AppStart.lastToast()));
        search.searchText.set("13800001022");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.waitFor(() -> search.searchResults.size() == 1);
        InviteMemberItemViewModel found = search.searchResults.get(0);
        assertFalse(found.invitable.get());
        found.inviteCommand.execute();
        AppStart.waitFor(found.invitable::get);
        assertEquals("邀请发送成功！", AppStart.lastToast());

        // the invited user taps the push of the invitation and accepts it
        MineTab invited = MineTab.startAgain("13800001022");
        NotificationMessage push = new NotificationMessage();
        push.notificationExtras = "{\"action\":4}";
        new MyJGReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), push);
        MineTab.Screen messages = MineTab.Screen.next();
        InviteMsgViewModel invites = messages.viewModel(InviteMsgFragment.class);
        AppStart.waitFor(() -> invites.items.size() == 1);
        assertTrue(invites.items.get(0).content.get().contains("夜跑团"));
        invites.items.get(0).replyClickCommand.execute();
        AppStart.waitFor(() -> "已同意".equals(invites.items.get(0).result.get()));

        MineTab.Screen joined = invited.open(invited.viewModel.groupCommand);
        GroupViewModel list = joined.viewModel(GroupFragment.class);
        AppStart.waitFor(() -> list.items.size() == 3);
        GroupItemViewModel row = MineTab.groupRow(joined, "夜跑团");
        assertFalse(row.isOwner);
        assertEquals("2", row.group.getJoinCount());

        // the group's ranking ranks its members by this week's records, in minutes or in kilocalories
        GroupApi records = AppStart.backend().part(GroupApi.class);
        String today = LocalDate.now().toString();
        records.addRecord(owner.no(), "L5", today, 720, 300, 0);
        records.addRecord(invited.no(), "L2", today, 1500, 100, 0);
        MineTab.Screen detail2 = joined.open(row.command::execute);
        GroupDetailFragment page = detail2.fragment(GroupDetailFragment.class);
        GroupTopViewModel ranking = AppStart.viewModel(MineTab.child(page, GroupTopFragment.class));
        AppStart.waitFor(() -> ranking.items.size() == 2);
        assertEquals(invited.no(), ranking.items.get(0).rankInfo.getUserNo());
        assertEquals("25", ranking.items.get(0).value);
        assertEquals("分钟", ranking.items.get(0).unit);
        ranking.rankType2Command.execute();
        AppStart.waitFor(() -> ranking.items.size() == 2 && "千卡".equals(ranking.items.get(0).unit));
        assertEquals(owner.no(), ranking.items.get(0).rankInfo.getUserNo());
        assertEquals("300", ranking.items.get(0).value);
    }
}
