package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.welvilin.fitness.AppStart;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        MineTab.Screen diaries = mine.open("mboundView12");
        MineTab.Screen write = diaries.open(() -> AppStart.tap(diaries.view("mboundView3")));
        AppStart.tap(write.view("viewPhoto"));
        assertEquals("请输入内容", AppStart.lastToast());
        write.type("editText", "今天练了腿，很累但是很开心");
        AppStart.tap(write.view("viewPhoto"));
        AppStart.waitFor(write::finishing);
        diaries.back();
        diaries.shows(LocalDate.now().toString(), "今天练了腿，很累但是很开心");

        // delete from the row's menu, then confirm
        diaries.tap("删除");
        AppStart.tap(MineTab.dialogView("showDelView"));
        AppStart.tap(MineTab.dialogView("confirmButton"));
        AppStart.waitFor(() -> "删除成功！".equals(AppStart.lastToast()));
        assertFalse(diaries.texts().contains("今天练了腿，很累但是很开心"));
    }
}
