/*
 * Robolectric tests of a lesson's detail screen. Each test opens it by signing in, showing the
 * main screen on the lesson tab and tapping a recommended lesson by name. Comments are seeded on
 * the lesson API before opening, so they are part of the first load. The tests act through the
 * detail fragment's binding and private fields read with Steps. Because loading and posting are
 * asynchronous, they wait on toasts, visible texts or the API's counters. The sharing tests grant
 * storage writing and count the shadow content resolver's inserts into the gallery. The helpers at
 * the end find texts in the top window, count preview pages that have views, and open lessons.
 */
package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.LessonApi;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.preview.PreViewFragment;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FragmentLessonDetailBinding;
import unnamed.ItemCommentBinding;
import unnamed.ReplyInputBindingBase;

/** A lesson's detail, opened from the lesson tab: collecting it, commenting, replying to a comment, its coach and action sheets, its preview and comment images, an action's info, a share saved as a picture, also of a lesson without actions. */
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
    public void collectCommentThenReplyInlineToAnEarlierComment() throws Exception {
        // Seeded on the lesson opened below, so this comment is in the list when the screen first
        // loads.
        AppStart.backend().part(LessonApi.class).addComment("L2", "U900", "小林", "动作很标准");
        FragmentActivity screen = openLesson("13800001301", "HIIT全身燃脂");
        LessonDetailFragment detail = AppStart.fragment(screen, LessonDetailFragment.class);
        FragmentLessonDetailBinding views = Steps.binding(detail);
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("动作很标准"));
        assertTrue(AppStart.visibleTexts(screen).contains("20kg"));

        // collected, then not
        AppStart.tap(views.moreImage);
        // Each toast is awaited, so the second tap acts only after the first request has answered.
        Steps.waitFor(() -> "已收藏".equals(AppStart.lastToast()));
        AppStart.tap(views.moreImage);
        Steps.waitFor(() -> "已取消".equals(AppStart.lastToast()));

        // the comment bar opens the reply sheet; the comment posted shows first in the list
        AppStart.tap(views.bottomBarLayout);
        // The reply sheet's binding is a private field of the fragment, and the same sheet is used
        // for the reply below.
        ReplyInputBindingBase sheet = Steps.field(detail, "dialogReplyBinding");
        sheet.editText.setText("练完很爽");
        // The sheet's text view acts as the send button.
        AppStart.tap(sheet.textView);
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains("练完很爽"));

        // 回复 on the earlier comment, now the second row: the reply shows under it
        views.chapterList.scrollToPosition(1);
        Steps.idle();
        ItemCommentBinding row = DataBindingUtil.getBinding(views.chapterList.getLayoutManager().findViewByPosition(1));
        AppStart.tap(Steps.<android.view.View>field(row, "clickableText"));
        sheet.editText.setText("同感");
        AppStart.tap(sheet.textView);
        // The replier appears under the signed-in phone number, followed by the commented user's
        // name and the text.
        String reply = "13800001301 回复 小林：同感";
        Steps.waitFor(() -> Steps.rows(views.chapterList).contains(reply));
        // shownOf keeps only these three texts in list order: the new comment first, the seeded
        // one next, and the reply after it.
        assertEquals(List.of("练完很爽", "动作很标准", reply), shownOf(Steps.rows(views.chapterList), "练完很爽", "动作很标准", reply));
    }

    @Test
    public void sharedLessonIsSavedAsOnePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so saving goes straight to the media store without asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // what the media store keeps of the gallery's first picture
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // Bytes the app writes to the image with id 1 under the gallery URI end up in picture.
        shadowOf(app.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        FragmentActivity screen = openLesson("13800001304", "腰腹塑形");
        // The share icon opens the share panel, and the panel's save button writes the picture.
        AppStart.tap(Steps.<FragmentLessonDetailBinding>binding(AppStart.fragment(screen, LessonDetailFragment.class)).likeImage);
        AppStart.tap("保存图片");

        // Exactly one insert into the gallery means the share is saved as a single picture.
        assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count());
        // Decoding the captured bytes checks that a real bitmap with a nonzero size was written.
        Bitmap saved = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size());
        assertTrue(saved.getWidth() + "x" + saved.getHeight(), saved.getWidth() > 0 && saved.getHeight() > 0);
    }

    @Test
    public void lessonWithoutActionsIsSharedAsAPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The lesson's share count is read first, so the later check is relative: one save, one
        // more share.
        int shares = shares("跳绳燃脂挑战");
        FragmentActivity screen = openLesson("13800001305", "跳绳燃脂挑战");
        // With no action text on the screen, this lesson has no action list to draw into the
        // picture.
        assertFalse(AppStart.visibleTexts(screen).contains("动作"));
        AppStart.tap(Steps.<FragmentLessonDetailBinding>binding(AppStart.fragment(screen, LessonDetailFragment.class)).likeImage);
        AppStart.tap("保存图片");

        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count());
        // The count rises asynchronously; after it rises, idling lets any late toast appear, and a
        // null toast means no error was shown.
        Steps.waitFor(() -> shares("跳绳燃脂挑战") == shares + 1);
        Steps.idle();
        assertNull(AppStart.lastToast());
    }

    /** The shares that the stand-in counted for a lesson. */
    private static int shares(String name) {
        return AppStart.backend().part(LessonApi.class).courses().stream()
                .filter(c -> c.get("name").getAsString().equals(name)).findFirst().get().get("shareTimes").getAsInt();
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        FragmentActivity screen = openLesson("13800001302", "跳绳燃脂挑战");
        LessonDetailFragment detail = AppStart.fragment(screen, LessonDetailFragment.class);
        AppStart.tap(Steps.<FragmentLessonDetailBinding>binding(detail).bottomBarLayout);
        AppStart.tap(Steps.<ReplyInputBindingBase>field(detail, "dialogReplyBinding").textView);
        Steps.waitFor(() -> "请输入回复内容".equals(AppStart.lastToast()));
        // The lesson has no seeded comments, so zero items means nothing was posted.
        assertEquals(0, Steps.<FragmentLessonDetailBinding>binding(detail).chapterList.getAdapter().getItemCount());
    }

    private static List<String> shownOf(List<String> texts, String... wanted) {
        // Works on a copy, so the caller's list is left unchanged; retainAll keeps the list's
        // order, and that order is what gets compared.
        List<String> shown = new java.util.ArrayList<>(texts);
        shown.retainAll(List.of(wanted));
        return shown;
    }

    @Test
    public void previewCommentImagesCoachAndActionSheetsOpen() throws Exception {
        // This comment carries two images, used below for the image viewer.
        AppStart.backend().part(LessonApi.class).addComment("L5", "U900", "小林", "动作很标准", "img/c1.jpg", "img/c2.jpg");
        FragmentActivity screen = openLesson("13800001303", "肩背力量入门");
        LessonDetailFragment detail = AppStart.fragment(screen, LessonDetailFragment.class);
        FragmentLessonDetailBinding views = Steps.binding(detail);

        // the header, a touch on its cover, opens the preview: the preview image, then the preview video, which plays
        Steps.touch(Steps.field(views, "mImageVideo"));
        Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog preview = ShadowDialog.getLatestDialog();
        // The check continues only once both preview pages have views; a page without a view is
        // not counted.
        Steps.waitFor(() -> previews(detail) == 2);
        ViewPager2 pages = preview.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getItemCount());
        // Switches to the video page without animation, so the player starts right away.
        pages.setCurrentItem(1, false);
        SimpleExoPlayer player = Steps.field(detail, "exoPlayer");
        // Leaving the idle state shows that the player prepared the media, and its URI ends with
        // the lesson id.
        Steps.waitFor(() -> player.getPlaybackState() != Player.STATE_IDLE);
        assertNull(player.getPlayerError());
        assertTrue(player.getPlayWhenReady());
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/L5.mp4"));

        // a comment's image opens the image viewer over the comment's images
        AppStart.tap(preview.findViewById(R.id.btn_close));
        Steps.waitFor(() -> views.chapterList.getChildCount() > 0 && views.chapterList.getChildAt(0).findViewById(R.id.root_layout) != null);
        AppStart.tap(views.chapterList.getChildAt(0).findViewById(R.id.root_layout));
        // Waits for a new dialog other than the preview, the image viewer.
        Steps.waitFor(() -> ShadowDialog.getLatestDialog() != preview && ShadowDialog.getLatestDialog().isShowing());
        // a tap on the image shown closes the viewer
        Dialog viewer = ShadowDialog.getLatestDialog();
        // Reaches the image shown through the first child at each of three levels under the
        // content view; the viewer is closed as soon as the tap returns.
        AppStart.tap(((ViewGroup) ((ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(0));
        assertFalse(viewer.isShowing());

        // the coach entry shows the lesson's coach and opens the coach's sheet
        assertTrue(AppStart.visibleTexts(screen).contains("教练L5"));
        AppStart.tap(views.tagLayout);
        assertTrue(AppStart.visibleTexts().toString(), sheetShows("教练介绍", "教练L5，认证健身教练"));
        // In a material bottom sheet, a tap on touch_outside dismisses the top window, the coach
        // sheet.
        AppStart.tap(AppStart.windows().get(0).findViewById(com.google.android.material.R.id.touch_outside));
        // the action entry (共3个动作) opens the lesson's actions; an action opens its info
        assertTrue(AppStart.visibleTexts(screen).contains("共3个动作"));
        AppStart.tap(views.commentLayout);
        // The action sheet lists its three groups: warm-up, training and stretching.
        Steps.waitFor(() -> sheetShows("热身动作", "训练动作", "拉伸动作"));
        AppStart.tap("训练动作");
        // lay_root in the top window marks the action's info layout.
        Steps.waitFor(() -> AppStart.windows().get(0).findViewById(R.id.lay_root) != null && sheetShows("训练动作"));
        assertTrue(AppStart.visibleTexts().toString(), sheetShows("身体位置：俯撑，双手与肩同宽", "稳定：腹部收紧，身体成一条直线",
                "动作路线：屈肘下压，再推起还原", "呼吸节奏：下压吸气，推起呼气"));
        // No text may contain "null", which would appear if a missing field were built into a
        // string.
        assertFalse(AppStart.visibleTexts().toString(), AppStart.visibleTexts().stream().anyMatch(text -> text.contains("null")));
    }

    @Test
    public void commentImageOpensAtItselfAfterTheCommentsScrolledAwayAndBack() throws Exception {
        LessonApi lessons = AppStart.backend().part(LessonApi.class);
        // Eight extra comments make the list long enough to scroll the image comment out of view;
        // it is added last, so it is listed first.
        for (int i = 1; i <= 8; i++) {
            lessons.addComment("L3", "U90" + i, "会员" + i, "第" + i + "条评论");
        }
        lessons.addComment("L3", "U900", "小林", "动作很标准", "img/c1.jpg", "img/c2.jpg");
        FragmentActivity screen = openLesson("13800001306", "腰腹塑形");
        RecyclerView comments = Steps.<FragmentLessonDetailBinding>binding(AppStart.fragment(screen, LessonDetailFragment.class)).chapterList;
        Steps.waitFor(() -> comments.getChildCount() > 0 && comments.getChildAt(0).findViewById(R.id.root_layout) != null);

        // the comments scrolled down to their end and back up: the first one, with its two images, is laid out again
        while (comments.canScrollVertically(1)) {
            comments.scrollBy(0, 40);
            Steps.idle();
        }
        while (comments.canScrollVertically(-1)) {
            comments.scrollBy(0, -40);
            Steps.idle();
        }
        ItemCommentBinding row = DataBindingUtil.getBinding(comments.getLayoutManager().findViewByPosition(0));
        // In this row, subRepliesList holds the comment's images.
        RecyclerView images = Steps.field(row, "subRepliesList");
        // Taps the second image, so the viewer's starting position can be checked.
        AppStart.tap(images.getChildAt(1).findViewById(R.id.root_layout));
        Steps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // the viewer opens at the second of the comment's two images
        assertTrue(AppStart.visibleTexts().toString(), AppStart.visibleTexts().contains("2/2"));
    }

    /** The top window (a sheet over the page) shows these texts. */
    private static boolean sheetShows(String... texts) {
        for (String text : texts) {
            // withText returns null when the window does not show the text.
            if (AppStart.withText(AppStart.windows().get(0), text) == null) {
                return false;
            }
        }
        return true;
    }

    private static int previews(LessonDetailFragment detail) {
        int pages = 0;
        for (androidx.fragment.app.Fragment child : detail.getChildFragmentManager().getFragments()) {
            // Counts only preview pages whose view has been created.
            pages += child instanceof PreViewFragment && child.getView() != null ? 1 : 0;
        }
        return pages;
    }

    /** Opens a lesson that the lesson tab recommends, by its name. */
    static FragmentActivity openLesson(String userName, String name) throws Exception {
        // Tab index 1 is the lesson tab, from MainActivity's TABS order.
        Steps.mainOnTab(userName, 1);
        return openLesson(name);
    }

    /** Opens a lesson that the lesson tab, shown, recommends. */
    static FragmentActivity openLesson(String name) throws Exception {
        // The tab loads its recommendations asynchronously, so the name must appear before the
        // tap.
        Steps.waitFor(() -> AppStart.visibleTexts().contains(name));
        AppStart.tap(name);
        FragmentActivity screen = (FragmentActivity) AppStart.next();
        // The detail screen loads asynchronously too; waiting for the name means the detail has
        // arrived.
        Steps.waitFor(() -> AppStart.visibleTexts(screen).contains(name));
        return screen;
    }
}
