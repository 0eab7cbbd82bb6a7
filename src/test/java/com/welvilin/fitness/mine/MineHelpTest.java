package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.HomeApi;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.mine.help.HelpFragment;
import com.welvilin.fitness.ui.fragment.mine.help.HelpViewModel;
import com.welvilin.fitness.ui.fragment.mine.help.question.QuestionFragment;
import com.welvilin.fitness.ui.fragment.mine.help.search.SearchFragment;
import com.welvilin.fitness.ui.fragment.mine.help.search.SearchViewModel;
import com.welvilin.fitness.ui.fragment.mine.help.task.TaskFragment;
import com.welvilin.fitness.ui.fragment.mine.help.task.TaskViewModel;
import com.welvilin.fitness.ui.fragment.mine.help.task.history.TaskHistoryFragment;
import com.welvilin.fitness.ui.fragment.mine.help.task.history.TaskHistoryViewModel;
import com.welvilin.fitness.ui.fragment.mine.help.task.history.info.TaskInfoFragment;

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

    @Test
    public void questionsSearchAndReportedProblems() throws Exception {
        MineViewModel mine = MineSteps.mineTab("13766000601");
        FragmentActivity helpScreen = MineSteps.open(mine.helpCommand);
        HelpViewModel help = AppStart.viewModel(AppStart.fragment(helpScreen, HelpFragment.class));
        AppStart.waitFor(() -> help.items.size() == 4);
        FragmentActivity question = MineSteps.open(help.items.get(1).clickCommand);
        AppStart.fragment(question, QuestionFragment.class);
        assertTrue(AppStart.visibleTexts(question).containsAll(List.of("问题详情", help.items.get(1).article.getTitle())));

        FragmentActivity searchScreen = MineSteps.open(help.actionLayoutClick);
        SearchViewModel search = AppStart.viewModel(AppStart.fragment(searchScreen, SearchFragment.class));
        EditText input = MineSteps.find(searchScreen.getWindow().getDecorView(), EditText.class);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.idle();
        assertEquals(0, search.items.size());
        search.keyword.set("会员");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.waitFor(() -> search.items.size() == 1);
        assertEquals("如何开通会员", search.items.get(0).article.getTitle());
        search.loadMore();
        AppStart.waitFor(() -> Boolean.TRUE.equals(search.noMoreDataEvent.getValue()));
        assertEquals(1, search.items.size());

        FragmentActivity taskScreen = MineSteps.open(help.containerTwoClick);
        TaskViewModel task = AppStart.viewModel(AppStart.fragment(taskScreen, TaskFragment.class));
        assertEquals(5, task.typeItems.size());
        task.submitCommand.execute();
        MineSteps.toast("请填写日记内容");
        task.content.set("视频播放卡顿");
        task.submitCommand.execute();
        MineSteps.toast("日记已发布");
        assertTrue(taskScreen.isFinishing());
        String userNo = AppStart.backend().user("13766000601").get("no").getAsString();
        assertEquals("视频播放卡顿", AppStart.backend().part(HomeApi.class).diaries(userNo).get(0).get("content").getAsString());

        FragmentActivity historyScreen = MineSteps.open(help.containerThreeClick);
        TaskHistoryViewModel history = AppStart.viewModel(AppStart.fragment(historyScreen, TaskHistoryFragment.class));
        assertEquals(3, history.items.size());
        FragmentActivity infoScreen = MineSteps.open(history.items.get(1).onClickCommand);
        AppStart.fragment(infoScreen, TaskInfoFragment.class);
        assertTrue(AppStart.visibleTexts(infoScreen).contains("反馈详情"));
    }
}
