package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.LessonApi;
import com.welvilin.fitness.ui.fragment.lesson.LessonFragment;
import com.welvilin.fitness.ui.fragment.lesson.LessonViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.preview.PreViewFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.reply.ReplyDetailFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.reply.ReplyDetailViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FragmentLessonDetailBinding;

/** A lesson's detail, opened from the lesson tab: collecting it, commenting on it and replying to a comment. */
@RunWith(RobolectricTestRunner.class)
public class LessonDetailTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
    }

    @Test
    public void collectCommentAndReply() throws Exception {
        LessonDetailFragment detail = openFirstRecommended("13800001301");
        LessonDetailViewModel model = AppStart.viewModel(detail);
        JsonObject user = AppStart.backend().user("13800001301");
        LessonApi lessons = AppStart.backend().part(LessonApi.class);
        assertEquals("HIIT全身燃脂", model.course.get().getName());

        model.collectCommand.execute();
        Steps.waitFor(model.isCollect::get);
        assertEquals("已收藏", AppStart.lastToast());
        assertEquals("L2", lessons.collectedCourses(user).get(0).get("no").getAsString());
        model.collectCommand.execute();
        Steps.waitFor(() -> !model.isCollect.get());
        assertEquals("已取消", AppStart.lastToast());
        assertTrue(lessons.collectedCourses(user).isEmpty());

        // the comment bar opens the reply sheet; a comment posted shows in the list
        Steps.<FragmentLessonDetailBinding>binding(detail).bottomBarLayout.performClick();
        model.replyContent.set("练完很爽");
        model.submitReplyCommand.execute();
        Steps.waitFor(() -> model.comments.size() == 1);
        assertEquals("练完很爽", model.comments.get(0).comment.getContent());
        assertEquals("1", model.commentCount.get());

        // 查看全部回复: a reply to the comment's writer
        model.comments.get(0).openDetailCommand.execute();
        ReplyDetailFragment replies = AppStart.fragment((FragmentActivity) AppStart.next(), ReplyDetailFragment.class);
        ReplyDetailViewModel reply = AppStart.viewModel(replies);
        reply.replyOwnerCommand.execute();
        reply.replyContent.set("同感");
        reply.sendReplyCommand.execute();
        Steps.waitFor(() -> reply.replyItems.size() == 1);
        assertEquals("同感", reply.replyItems.get(0).comment.getContent());

        // back on the detail, the comment carries the reply
        model.refresh();
        Steps.waitFor(() -> model.comments.get(0).viceComments.size() == 1);
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        LessonDetailFragment detail = openRecommended("13800001302", 1);
        LessonDetailViewModel model = AppStart.viewModel(detail);
        Steps.<FragmentLessonDetailBinding>binding(detail).bottomBarLayout.performClick();
        model.submitReplyCommand.execute();
        Steps.waitFor(() -> "请输入回复内容".equals(AppStart.lastToast()));
        model.refresh();
        Steps.idle();
        assertEquals("0", model.commentCount.get());
    }

    @Test
    public void previewPlaysItsVideoAndCommentImagesOpen() throws Exception {
        AppStart.backend().part(LessonApi.class).addComment("L5", "U900", "小林", "动作很标准", "img/c1.jpg", "img/c2.jpg");
        LessonDetailFragment detail = openRecommended("13800001303", 2);
        LessonDetailViewModel model = AppStart.viewModel(detail);
        FragmentLessonDetailBinding views = Steps.binding(detail);

        // the header opens the preview: the preview image, then the preview video, which plays
        views.rootLayout.performClick();
        Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog preview = ShadowDialog.getLatestDialog();
        Steps.waitFor(() -> previews(detail) == 2);
        ViewPager2 pages = preview.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getItemCount());
        pages.setCurrentItem(1, false);
        SimpleExoPlayer player = Steps.field(detail, "exoPlayer");
        Steps.waitFor(() -> player.getPlaybackState() != Player.STATE_IDLE);
        assertNull(player.getPlayerError());
        assertTrue(player.getPlayWhenReady());
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/L5.mp4"));

        // a comment's image opens the image viewer over the comment's images
        preview.findViewById(R.id.btn_close).performClick();
        Steps.waitFor(() -> views.chapterList.getChildCount() > 0 && views.chapterList.getChildAt(0).findViewById(R.id.root_layout) != null);
        assertEquals(2, model.comments.get(0).previewImages.size());
        views.chapterList.getChildAt(0).findViewById(R.id.root_layout).performClick();
        Steps.waitFor(() -> ShadowDialog.getLatestDialog() != preview && ShadowDialog.getLatestDialog().isShowing());
    }

    private static int previews(LessonDetailFragment detail) {
        int pages = 0;
        for (androidx.fragment.app.Fragment child : detail.getChildFragmentManager().getFragments()) {
            pages += child instanceof PreViewFragment && child.getView() != null ? 1 : 0;
        }
        return pages;
    }

    static LessonDetailFragment openFirstRecommended(String userName) throws Exception {
        return openRecommended(userName, 0);
    }

    /** Opens a lesson the lesson tab recommends: HIIT全身燃脂 (L2), 跳绳燃脂挑战 (L8), 肩背力量入门 (L5). */
    static LessonDetailFragment openRecommended(String userName, int index) throws Exception {
        FragmentActivity main = Steps.mainOnTab(userName, 1);
        LessonViewModel lesson = AppStart.viewModel(AppStart.fragment(main, LessonFragment.class));
        Steps.waitFor(() -> lesson.lessonItems.size() > 0);
        lesson.lessonItems.get(index).clickCommand.execute();
        LessonDetailFragment detail = AppStart.fragment((FragmentActivity) AppStart.next(), LessonDetailFragment.class);
        LessonDetailViewModel model = AppStart.viewModel(detail);
        Steps.waitFor(() -> model.course.get() != null);
        return detail;
    }
}
