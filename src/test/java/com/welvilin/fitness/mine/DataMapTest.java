/*
 * Opens the health-data map from the mine tab, enters a weight through the write dialog, and
 * follows it into the weight tab's text and its line chart. A too-small value is refused first.
 * The same EditText is then edited through its Editable to check its input filtering, and the
 * valid weight is saved.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.github.mikephil.charting.charts.LineChart;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.fragment.mine.datamap.DataMapFragment;
import com.welvilin.fitness.ui.fragment.mine.datamap.data.DataFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Mine tab -> 健康数据: a weight written by hand (typed over, pasted) joins the weight record and the line the chart
 * stand-in is handed.
 */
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
        // mboundView18 is the mine-tab view that opens 健康数据, as the 体重记录 heading then shown
        // confirms.
        MineTab.Screen map = mine.open("mboundView18");
        map.shows("体重记录");

        AppStart.tap(map.view("btnWrite"));
        EditText input = (EditText) MineTab.dialogView("weightEdit");
        // 12 is refused on save with a toast, and the dialog stays open for the next try.
        input.setText("12");
        AppStart.tap(MineTab.dialogView("actionText"));
        assertEquals("请输入正确的体重", AppStart.lastToast());
        // a digit typed over the selected weight replaces it; of a pasted weight, what fits one decimal is kept
        input.getText().replace(0, input.length(), "6");
        assertEquals("6", input.getText().toString());
        input.getText().replace(0, input.length(), "71.84");
        assertEquals("71.8", input.getText().toString());
        AppStart.tap(MineTab.dialogView("actionText"));
        // The save completes later, so the toast is polled for.
        AppStart.waitFor(() -> "数据已保存！".equals(AppStart.lastToast()));

        // The weight record is the DataFragment nested inside the map's DataMapFragment.
        DataFragment weights = MineTab.child(map.fragment(DataMapFragment.class), DataFragment.class);
        MineTab.shows(weights.getView(), "71.8 kg");
        LineChart line = (LineChart) MineTab.view(weights, "lineChart");
        // One entry only: the weight just saved is the single record of this new account.
        assertEquals(1, line.getData().getEntryCount());
        assertEquals(71.8f, line.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
    }
}
