/*
 * Checks the message features of the mine tab. Comment, plan and report messages are seeded on the
 * backend, along with a real lesson comment and a weekly report, before launch. The test then
 * checks the message centre's summaries, unread count, reply dialog and the lists opened from it.
 * Another test checks the empty state of a list before and after a message arrives. The last test
 * opens the follow, like and invite lists through simulated push notifications, using the push()
 * helper, and answers an invitation.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.NotificationMessage;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MyJGReceiver;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.stub.LessonApi;
import com.welvilin.fitness.stub.MineApi;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DialogReplyBinding;

/** Mine tab, messages: the message centre and its comment, plan and report lists (a report message opens its report; an empty list shows its picture and 暂无消息); follow, like and invite lists opened from a push. */
@RunWith(RobolectricTestRunner.class)
public class MineNoteTest {
    /**
     * The sender attached as user to every seeded message, with the number U900 that the lesson
     * comment also uses.
     */
    private static final Map<String, Object> ANN = Map.of("no", "U900", "nickname", "Ann");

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

    /** The user taps a push notification of this action, as JPush reports it. */
    private static FragmentActivity push(int action) throws Exception {
        NotificationMessage message = new NotificationMessage();
        // The extras JSON carries only the action number, which decides which list the receiver
        // opens.
        message.notificationExtras = "{\"action\":" + action + "}";
        new MyJGReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        return MineSteps.next();
    }

    /** The texts shown under a view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects the texts of all TextViews under the view, so a check can be scoped to one row
        // of the message centre.
        MineSteps.all(view, TextView.class).forEach(t -> texts.add(t.getText().toString()));
        return texts;
    }

    @Test
    public void messagesAreListedAndReadInTheMessageCentre() throws Exception {
        String name = "13766000701";
        AppStart.signIn(name, true);
        MineApi backend = AppStart.backend().part(MineApi.class);
        // Ann commented under a lesson: the message points at her comment there
        LessonApi lessons = AppStart.backend().part(LessonApi.class);
        // Uses the first course's number, so the comment and its message point at a lesson that
        // exists.
        String lesson = lessons.courses().get(0).get("no").getAsString();
        String comment = lessons.addComment(lesson, "U900", "Ann", "动作很标准");
        backend.addMessage(name, "comment", Map.of("content", "动作很标准", "commentNo", comment, "courseNo", lesson, "user", ANN));
        backend.addMessage(name, "plan", Map.of("content", "为你推荐了新计划", "plan", Map.of("no", "P1", "name", "减脂计划", "type", 0)));
        // last week's report, made when the week was over (25 minutes, 260 kilocalories), and its message
        String userNo = AppStart.backend().user(name).get("no").getAsString();
        // Takes this week's Monday, then goes back one week. That Monday to plusDays(6) covers the
        // whole of last week.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1);
        GroupApi records = AppStart.backend().part(GroupApi.class);
        // 1500 shows as 25 minutes (1500 / 60) next to 260 kilocalories on the report page.
        records.addRecord(userNo, "L2", monday.toString(), 1500, 260, 0);
        String report = records.makeReport(userNo, 0, monday.toString(), monday.plusDays(6).toString());
        backend.addMessage(name, "report", Map.of("content", "你的周报已生成", "type", 0, "plan", Map.of("no", report, "name", "周报", "type", 0)));
        MineSteps.launch(name);

        FragmentActivity note = MineSteps.open("layoutPlanRoot");
        AppStart.waitFor(() -> AppStart.visibleTexts(note).contains("动作很标准"));
        // each summary under its own row, and one comment unread
        assertTrue(texts(MineSteps.view(note, "layoutNotesPlan")).contains("为你推荐了新计划"));
        assertTrue(texts(MineSteps.view(note, "layoutNotesReport")).contains("你的周报已生成"));
        TextView unread = MineSteps.view(note, "tvSixth");
        // The unread badge must be visible and read 1, for the single comment message.
        assertTrue(AppStart.seen(unread) && "1".contentEquals(unread.getText()));

        FragmentActivity comments = MineSteps.open(note, "layoutNewChat");
        MineSteps.leave(note);
        AppStart.waitFor(() -> AppStart.visibleTexts(comments).contains("Ann"));
        MineSteps.tap(comments, "回复");
        DialogReplyBinding reply = DataBindingUtil.findBinding(MineSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class));
        // The reply hint names the commenter.
        assertTrue("回复@Ann".contentEquals(reply.editText.getHint()));
        AppStart.tap("发送");
        // Sending an empty reply is refused with a toast.
        MineSteps.toast("请输入训练感受");
        reply.editText.setText("谢谢");
        AppStart.tap("发送");
        MineSteps.toast("回复成功！");
        comments.finish();
        MineSteps.back(note);
        // After the reply and a return to the message centre, the unread badge is hidden.
        AppStart.waitFor(() -> !AppStart.seen(unread));

        FragmentActivity plans = MineSteps.open(note, "layoutNotesPlan");
        AppStart.waitFor(() -> AppStart.visibleTexts(plans).contains("减脂计划"));
        FragmentActivity reports = MineSteps.open(note, "layoutNotesReport");
        AppStart.waitFor(() -> AppStart.visibleTexts(reports).contains("周报"));
        // the message opens its report
        FragmentActivity week = MineSteps.openText(reports, "周报");
        // The report page shows the seeded 25 minutes and 260 kilocalories.
        AppStart.waitFor(() -> AppStart.visibleTexts(week).containsAll(List.of("25", "260")));
    }

    @Test
    public void anEmptyMessageListShowsItsPictureAndWordsUntilAMessageComes() throws Exception {
        String name = "13766000703";
        MineSteps.mineTab(name);
        FragmentActivity note = MineSteps.open("layoutPlanRoot");
        FragmentActivity empty = MineSteps.open(note, "layoutNotesPlan");
        MineSteps.leave(note);
        // With no plan messages yet, the empty picture and 暂无消息 are shown.
        assertTrue(AppStart.seen(MineSteps.view(empty, "appCompatImageView5")));
        assertTrue(AppStart.visibleTexts(empty).contains("暂无消息"));
        empty.finish();
        MineSteps.back(note);

        // A plan message arrives while the message centre stays open, and the list is opened again
        // to load it.
        AppStart.backend().part(MineApi.class).addMessage(name, "plan", Map.of("content", "为你推荐了新计划", "plan", Map.of("no", "P1", "name", "减脂计划", "type", 0)));
        FragmentActivity plans = MineSteps.open(note, "layoutNotesPlan");
        AppStart.waitFor(() -> AppStart.visibleTexts(plans).contains("减脂计划"));
        assertFalse(AppStart.seen(MineSteps.view(plans, "appCompatImageView5")));
        assertFalse(AppStart.visibleTexts(plans).contains("暂无消息"));
    }

    @Test
    public void followLikeAndInviteMessagesOpenFromTheirPush() throws Exception {
        String name = "13766000702";
        AppStart.signIn(name, true);
        MineApi backend = AppStart.backend().part(MineApi.class);
        backend.addMessage(name, "follow", Map.of("content", "关注了你", "user", ANN));
        backend.addMessage(name, "like", Map.of("content", "赞了你的日记", "user", ANN));
        backend.addMessage(name, "invite", Map.of("content", "邀请你加入跑团", "groupNo", "G1", "groupName", "跑团", "user", ANN));
        MineSteps.launch(name);

        // Action 8 opens the follow list and action 3 the like list, as the texts checked below
        // show.
        FragmentActivity follows = push(8);
        AppStart.waitFor(() -> AppStart.visibleTexts(follows).contains("Ann"));
        FragmentActivity likes = push(3);
        AppStart.waitFor(() -> AppStart.visibleTexts(likes).contains("Ann"));

        FragmentActivity invites = push(4);
        AppStart.waitFor(() -> AppStart.visibleTexts(invites).contains("邀请你加入跑团"));
        MineSteps.tap(invites, "同意");
        AppStart.waitFor(() -> AppStart.visibleTexts(invites).contains("已同意"));
        // contains() matches whole texts only, so a row reading "已同意" does not count as the "拒绝"
        // button.
        assertFalse(AppStart.visibleTexts(invites).contains("拒绝"));
        FragmentActivity again = push(4);
        AppStart.waitFor(() -> AppStart.visibleTexts(again).contains("已同意"));
        // A new push of the same action opens the list with the invitation still answered; no bare
        // "同意" button is offered again.
        assertFalse(AppStart.visibleTexts(again).contains("同意"));
    }
}
