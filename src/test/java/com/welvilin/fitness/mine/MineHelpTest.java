/*
 * Checks the help section of the mine tab. It opens a question's details, runs an empty search and
 * then a real one, and files a problem report with two attached pictures. The report's result is
 * checked on screen, and the report history opens a report's details. The rows() helper waits
 * until a screen's first list has laid out enough visible rows, and the other steps depend on it.
 * Picture picking is simulated by answering the picker intent with a ClipData of two small PNG
 * files.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.AppStart;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** Mine tab, help: the questions, a search, a problem reported (with two pictures), and the reports' history and detail. */
@RunWith(RobolectricTestRunner.class)
public class MineHelpTest {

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

    /** The first list on a screen once it shows at least this many rows. */
    private static RecyclerView rows(FragmentActivity screen, int count) throws InterruptedException {
        // A one-element array carries the list out of the lambda, since the lambda cannot assign a
        // local variable.
        RecyclerView[] list = new RecyclerView[1];
        AppStart.waitFor(() -> {
            List<RecyclerView> lists = MineSteps.all(screen.getWindow().getDecorView(), RecyclerView.class);
            list[0] = lists.isEmpty() ? null : lists.get(0);
            // Only the first list in the view tree counts, and the wait ends only once it has at
            // least count children and the child at count - 1 is actually seen on screen.
            return list[0] != null && list[0].getChildCount() >= count && AppStart.seen(list[0].getChildAt(count - 1));
        });
        return list[0];
    }

    @Test
    public void questionsSearchAndReportedProblems() throws Exception {
        MineSteps.mineTab("13766000601");
        FragmentActivity help = MineSteps.open("mboundView14");
        // Waits for two question rows, then reads the second row's first text as its title, so the
        // details can be checked against it.
        RecyclerView questions = rows(help, 2);
        String title = MineSteps.find(questions.getChildAt(1), TextView.class).getText().toString();
        AppStart.tap(questions.getChildAt(1));
        assertTrue(AppStart.visibleTexts(MineSteps.next()).containsAll(List.of("问题详情", title)));

        FragmentActivity search = MineSteps.open(help, "actionLayout");
        EditText input = MineSteps.find(search.getWindow().getDecorView(), EditText.class);
        // Searching with an empty field runs no search: after idling, no list exists on the search
        // screen.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.idle();
        assertTrue(MineSteps.all(search.getWindow().getDecorView(), RecyclerView.class).isEmpty());
        input.setText("会员");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rows(search, 1);
        assertTrue(AppStart.visibleTexts(search).contains("如何开通会员"));

        FragmentActivity task = MineSteps.open(help, "containerTwo");
        // Five rows must be shown before the category 视频效果 is tapped.
        rows(task, 5);
        MineSteps.tap(task, "视频效果");
        MineSteps.tap(task, "提交");
        // Submitting with no text is refused with a toast asking for content.
        MineSteps.toast("请填写日记内容");
        MineSteps.find(task.getWindow().getDecorView(), EditText.class).setText("视频播放卡顿");
        // two pictures picked: a preview of each, side by side, each its picture's size
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted up front, so tapping the picture control goes straight to the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        AppStart.tap(MineSteps.view(task, "ivIcon"));
        // The picker's intent is captured to answer it. The next started activity on the
        // application is also taken off its queue, so it does not interfere with later checks.
        ShadowActivity.IntentForResult picker = shadowOf(task).getNextStartedActivityForResult();
        shadowOf(app).getNextStartedActivity();
        ClipData picked = null;
        for (int i = 0; i < 2; i++) {
            File photo = new File(app.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Each file holds an 8x8 PNG, enough to be decoded as a real picture.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (picked == null) {
                // The first file creates the ClipData and the second is added as another item, so
                // the result carries two URIs.
                picked = ClipData.newRawUri("", Uri.fromFile(photo));
            } else {
                picked.addItem(new ClipData.Item(Uri.fromFile(photo)));
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(task).receiveResult(picker.intent, Activity.RESULT_OK, result);
        RecyclerView previews = MineSteps.view(task, "recyclerTask");
        AppStart.waitFor(() -> previews.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View preview = previews.getChildAt(i);
            ImageView picture = MineSteps.find(preview, ImageView.class);
            // Each preview must be visible, as wide as its picture and inside the list's width, so
            // two 8x8 pictures sit side by side without overflowing.
            assertTrue(AppStart.seen(picture) && preview.getWidth() == picture.getWidth() && preview.getRight() <= previews.getWidth());
        }
        MineSteps.tap(task, "提交");
        MineSteps.toast("日记已发布");
        // A successful submission shows the "published" toast and finishes the task screen.
        assertTrue(task.isFinishing());

        FragmentActivity history = MineSteps.open(help, "containerThree");
        // The history needs three rows before its second row is tapped to open that report's
        // details.
        AppStart.tap(rows(history, 3).getChildAt(1));
        assertTrue(AppStart.visibleTexts(MineSteps.next()).contains("反馈详情"));
    }
}
