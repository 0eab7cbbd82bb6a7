/*
 * Writes a diary on a fresh account, checks that its picture reaches the backend's file store,
 * then sees it listed under today and deletes it. MineTab opens each screen from a tap and returns
 * it for further taps and text checks. The backend's HomeApi part is read directly to follow the
 * upload.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.HomeApi;

import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine tab -> 训练日记: a diary written there, with a picture added through the grid's add tile, shows under its day, and deleting it (confirmed) takes it away. */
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
        // mboundView3 on the diary list opens the writing screen.
        MineTab.Screen write = diaries.open(() -> AppStart.tap(diaries.view("mboundView3")));
        AppStart.tap(write.view("viewPhoto"));
        // Saving with no text is refused with this toast.
        assertEquals("请输入内容", AppStart.lastToast());
        write.type("editText", "今天练了腿，很累但是很开心");
        // The grid's first child is the add tile; pickPhoto answers the picker it opens with a
        // picture.
        MineTab.pickPhoto(write, ((RecyclerView) write.view("rvItem")).getChildAt(0));
        AppStart.tap(write.view("viewPhoto"));
        // The writing screen finishes once the diary is saved.
        AppStart.waitFor(write::finishing);
        // the picture's upload is the one the diary names: the 8x8 picture picked
        HomeApi home = AppStart.backend().part(HomeApi.class);
        // The diary's images field names the upload; fileUrl turns that name into a URL the
        // backend serves, which is fetched and decoded.
        try (InputStream in = new URL(home.fileUrl(home.diaries(mine.no()).get(0).get("images").getAsString())).openStream()) {
            byte[] bytes = in.readAllBytes();
            Bitmap uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            assertEquals(List.of(8, 8), List.of(uploaded.getWidth(), uploaded.getHeight()));
        }
        diaries.back();
        // Back on the list, today's date from LocalDate.now() must show beside the content.
        diaries.shows(LocalDate.now().toString(), "今天练了腿，很累但是很开心");

        // delete from the row's menu, then confirm
        diaries.tap("删除");
        // showDelView in the dialog the menu opens asks for the delete, and confirmButton then
        // confirms it.
        AppStart.tap(MineTab.dialogView("showDelView"));
        AppStart.tap(MineTab.dialogView("confirmButton"));
        // The delete completes later, so the toast is polled before the list is checked.
        AppStart.waitFor(() -> "删除成功！".equals(AppStart.lastToast()));
        assertFalse(diaries.texts().contains("今天练了腿，很累但是很开心"));
    }
}
