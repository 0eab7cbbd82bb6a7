package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.NotificationMessage;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MyJGReceiver;
import com.welvilin.fitness.stub.LessonApi;
import com.welvilin.fitness.stub.MineApi;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.NoteFragment;
import com.welvilin.fitness.ui.fragment.mine.note.NoteViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.comment.CommentMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.comment.CommentMsgViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.follow.FollowMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.follow.FollowMsgViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.invite.InviteMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.invite.InviteMsgViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.like.LikeMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.like.LikeMsgViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.plan.PlanMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.plan.PlanMsgViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.report.ReportMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.report.ReportMsgViewModel;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mine tab, messages: the message centre and its comment, plan and report lists; follow, like and invite lists opened from a push. */
@RunWith(RobolectricTestRunner.class)
public class MineNoteTest {
    private static final Map<String, Object> ANN = Map.of("no", "U900", "nickname", "Ann");

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    /** The user taps a push notification of this action, as JPush reports it. */
    private static FragmentActivity push(int action) throws Exception {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"action\":" + action + "}";
        new MyJGReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        return MineSteps.next();
    }

    @Test
    public void messagesAreListedAndReadInTheMessageCentre() throws Exception {
        String name = "13766000701";
        AppStart.signIn(name, true);
        MineApi backend = AppStart.backend().part(MineApi.class);
        // Ann commented under a lesson: the message points at her comment there
        LessonApi lessons = AppStart.backend().part(LessonApi.class);
        String lesson = lessons.courses().get(0).get("no").getAsString();
        String comment = lessons.addComment(lesson, "U900", "Ann", "动作很标准");
        backend.addMessage(name, "comment", Map.of("content", "动作很标准", "commentNo", comment, "courseNo", lesson, "user", ANN));
        backend.addMessage(name, "plan", Map.of("content", "为你推荐了新计划", "plan", Map.of("no", "P1", "name", "减脂计划", "type", 0)));
        backend.addMessage(name, "report", Map.of("content", "你的周报已生成", "type", 0, "plan", Map.of("no", "R1", "name", "周报", "type", 0)));
        MineViewModel mine = MineSteps.mineTab();
        assertEquals(3, mine.userData.get().getUnreadNum());

        FragmentActivity noteScreen = MineSteps.open(mine.noteCommand);
        NoteViewModel note = AppStart.viewModel(AppStart.fragment(noteScreen, NoteFragment.class));
        AppStart.waitFor(() -> note.notes.get() != null);
        assertEquals("动作很标准", note.newChat.get());
        assertEquals(1, note.unread.get());
        assertTrue(AppStart.visibleTexts(noteScreen).containsAll(java.util.List.of("为你推荐了新计划", "你的周报已生成")));

        note.newChatClickCommand.execute();
        MineSteps.leave(noteScreen);
        FragmentActivity commentScreen = MineSteps.next();
        CommentMsgViewModel comments = AppStart.viewModel(AppStart.fragment(commentScreen, CommentMsgFragment.class));
        AppStart.waitFor(() -> comments.items.size() == 1);
        comments.submitCommand.execute();
        MineSteps.toast("请输入训练感受");
        comments.items.get(0).replyCommand.execute();
        assertEquals("回复@Ann", comments.messageEvent.getValue());
        comments.content.set("谢谢");
        comments.submitCommand.execute();
        MineSteps.toast("回复成功！");
        commentScreen.finish();
        MineSteps.back(noteScreen);
        AppStart.waitFor(() -> note.unread.get() == 0);

        PlanMsgViewModel plans = AppStart.viewModel(AppStart.fragment(MineSteps.open(note.notesPlanClickCommand), PlanMsgFragment.class));
        AppStart.waitFor(() -> plans.items.size() == 1);
        ReportMsgViewModel reports = AppStart.viewModel(AppStart.fragment(MineSteps.open(note.notesReportClickCommand), ReportMsgFragment.class));
        AppStart.waitFor(() -> reports.items.size() == 1);
        reports.loadMore();
        AppStart.waitFor(() -> Boolean.TRUE.equals(reports.noMoreDataEvent.getValue()));
        assertEquals(1, reports.items.size());
    }

    @Test
    public void followLikeAndInviteMessagesOpenFromTheirPush() throws Exception {
        String name = "13766000702";
        AppStart.signIn(name, true);
        MineApi backend = AppStart.backend().part(MineApi.class);
        backend.addMessage(name, "follow", Map.of("content", "关注了你", "user", ANN));
        backend.addMessage(name, "like", Map.of("content", "赞了你的日记", "user", ANN));
        String invite = backend.addMessage(name, "invite", Map.of("content", "邀请你加入跑团", "groupNo", "G1", "groupName", "跑团", "user", ANN))
                .get("no").getAsString();
        MineSteps.mineTab();

        FollowMsgViewModel follows = AppStart.viewModel(AppStart.fragment(push(8), FollowMsgFragment.class));
        AppStart.waitFor(() -> follows.items.size() == 1);
        assertEquals("关注了你", follows.items.get(0).comment.getContent());
        LikeMsgViewModel likes = AppStart.viewModel(AppStart.fragment(push(3), LikeMsgFragment.class));
        AppStart.waitFor(() -> likes.items.size() == 1);
        assertEquals("Ann", likes.items.get(0).comment.getUser().getNickname());

        InviteMsgViewModel invites = AppStart.viewModel(AppStart.fragment(push(4), InviteMsgFragment.class));
        AppStart.waitFor(() -> invites.items.size() == 1);
        assertTrue(invites.items.get(0).state.get());
        invites.items.get(0).replyClickCommand.execute();
        AppStart.waitFor(() -> !invites.items.get(0).state.get());
        assertEquals("已同意", invites.items.get(0).result.get());
        invites.items.get(0).deleteClickCommand.execute();
        MineSteps.toast("该邀请已处理");
        invites.initData();
        AppStart.waitFor(() -> invites.items.get(0).comment.getNo().equals(invite) && "已同意".equals(invites.items.get(0).result.get()));
    }
}
