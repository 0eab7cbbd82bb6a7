package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.github.mikephil.charting.charts.LineChart;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.fragment.mine.datamap.DataMapFragment;
import com.welvilin.fitness.ui.fragment.mine.datamap.data.DataFragment;
import com.welvilin.fitness.ui.fragment.mine.datamap.data.DataViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine tab -> 健康数据: a weight written by hand joins the weight record and the line the chart stand-in is handed. */
@RunWith(RobolectricTestRunner.class)
public class DataMapTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void weightWrittenShowsInTheMap() throws Exception {
        MineTab mine = MineTab.start("13800001141");
        MineTab.Screen map = mine.open(mine.viewModel.dataMapCommand);
        DataMapFragment screen = map.fragment(DataMapFragment.class);
        DataFragment weights = MineTab.child(screen, DataFragment.class);
        DataViewModel weight = AppStart.viewModel(weights);
        AppStart.waitFor(() -> weight.entries != null);
        assertEquals("体重记录", weight.title.get());
        assertEquals(0, weight.items.size());

        MineTab.view(screen, "btnWrite").performClick();
        AppStart.idle();
        EditText input = (EditText) MineTab.dialogView("weightEdit");
        input.setText("12");
        MineTab.dialogView("actionText").performClick();
        AppStart.idle();
        assertEquals("请输入正确的体重", AppStart.lastToast());
        input.setText("65.5");
        MineTab.dialogView("actionText").performClick();
        AppStart.waitFor(() -> weight.items.size() == 1);
        assertEquals("数据已保存！", AppStart.lastToast());
        LineChart line = (LineChart) MineTab.view(weights, "lineChart");
        assertEquals(1, line.getData().getEntryCount());
        assertEquals(65.5f, line.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
    }
}
