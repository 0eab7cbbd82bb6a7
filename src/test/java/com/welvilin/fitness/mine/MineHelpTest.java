package com.welvilin.fitness.mine;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.AppStart;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine tab, help: the questions, a search, a problem reported, and the reports' history and detail. */
@RunWith(RobolectricTestRunner.class)
public class MineHelpTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    /** The first list on a screen once it shows at least this many rows. */
    private static RecyclerView rows(FragmentActivity screen, int count) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        AppStart.waitFor(() -> {
            List<RecyclerView> lists = MineSteps.all(screen.getWindow().getDecorView(), RecyclerView.class);
            list[0] = lists.isEmpty() ? null : lists.get(0);
            return list[0] != null && list[0].getChildCount() >= count && AppStart.seen(list[0].getChildAt(count - 1));
        });
        return list[0];
    }

    @Test
    public void questionsSearchAndReportedProblems() throws Exception {
        MineSteps.mineTab("13766000601");
        FragmentActivity help = MineSteps.open("mboundView14");
        RecyclerView questions = rows(help, 2);
        String title = MineSteps.find(questions.getChildAt(1), TextView.class).getText().toString();
        AppStart.tap(questions.getChildAt(1));
        assertTrue(AppStart.visibleTexts(MineSteps.next()).containsAll(List.of("问题详情", title)));

        FragmentActivity search = MineSteps.open(help, "actionLayout");
        EditText input = MineSteps.find(search.getWindow().getDecorView(), EditText.class);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.idle();
        assertTrue(MineSteps.all(search.getWindow().getDecorView(), RecyclerView.class).isEmpty());
        input.setText("会员");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rows(search, 1);
        assertTrue(AppStart.visibleTexts(search).contains("如何开通会员"));

        FragmentActivity task = MineSteps.open(help, "containerTwo");
        rows(task, 5);
        MineSteps.tap(task, "视频效果");
        MineSteps.tap(task, "提交");
        MineSteps.toast("请填写日记内容");
        MineSteps.find(task.getWindow().getDecorView(), EditText.class).setText("视频播放卡顿");
        MineSteps.tap(task, "提交");
        MineSteps.toast("日记已发布");
        assertTrue(task.isFinishing());

        FragmentActivity history = MineSteps.open(help, "containerThree");
        AppStart.tap(rows(history, 3).getChildAt(1));
        assertTrue(AppStart.visibleTexts(MineSteps.next()).contains("反馈详情"));
    }
}
