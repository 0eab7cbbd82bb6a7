package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.fragment.home.camera.diary.WriteDiaryFragment;
import com.welvilin.fitness.ui.fragment.home.camera.diary.WriteDiaryViewModel;
import com.welvilin.fitness.ui.fragment.mine.diary.MyDiaryFragment;
import com.welvilin.fitness.ui.fragment.mine.diary.MyDiaryViewModel;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DiaryHeadViewModel;

/** Mine tab -> 训练日记: a diary written there shows under its day, and deleting it (confirmed) takes it away. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void diaryWrittenShowsAndIsDeleted() throws Exception {
        MineTab mine = MineTab.start("13800001041");
        MineTab.Screen diaries = mine.open(mine.viewModel.diaryCommand);
        MyDiaryViewModel list = diaries.viewModel(MyDiaryFragment.class);
        AppStart.idle();
        assertTrue(list.items.isEmpty());

        MineTab.Screen write = diaries.open(list.writeDiaryCommand::execute);
        WriteDiaryViewModel diary = write.viewModel(WriteDiaryFragment.class);
        MineTab.tap(diary.submitCommand);
        assertEquals("请输入内容", AppStart.lastToast());
        diary.content.set("今天练了腿，很累但是很开心");
        diary.submitCommand.execute();
        AppStart.waitFor(write::finishing);
        diaries.back();
        AppStart.waitFor(() -> list.items.size() == 2);
        assertEquals(LocalDate.now().toString(), ((DiaryHeadViewModel) list.items.get(0)).date);
        DiaryHeadViewModel entry = (DiaryHeadViewModel) list.items.get(1);
        assertEquals("今天练了腿，很累但是很开心", entry.diaryInfo.getContent());

        // delete from the row's menu, then confirm
        MineTab.tap(entry.deleteCommand);
        MineTab.dialogView("showDelView").performClick();
        AppStart.idle();
        MineTab.dialogView("confirmButton").performClick();
        AppStart.waitFor(list.items::isEmpty);
        assertEquals("删除成功！", AppStart.lastToast());
    }
}
