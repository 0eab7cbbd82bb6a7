/*
 * Shows the history of one record type as a scrollable line chart with a list of records below it.
 * The type comes in through the constructor, is stored in the fragment arguments, and initParam
 * reads it back before it goes to the view model. initData styles the chart once and then requests
 * the data. Each time the view model's loadEvent fires, setData rebuilds the line from
 * viewModel.entries and viewModel.labels, sets the y range, and zooms and scrolls so that the
 * latest six points fill the screen.
 */
package com.welvilin.fitness.ui.fragment.mine.datamap.data;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.DataMapBindingBase;
import unnamed.ViewModelFactory;

public class DataFragment extends BaseFragment<DataMapBindingBase, DataViewModel> {

    private static final String TAG = "DataFragment";
    /**
     * Record type for this page. It stays 0 after the no-argument constructor until initParam
     * reads it from the arguments.
     */
    private int type;

    /**
     * Used when the system re-creates the fragment; type then comes only from the arguments.
     */
    public DataFragment() {
    }

    public DataFragment(int type) {
        this.type = type;
        // kept in the arguments, so that the fragment manager can re-create the page
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Restores type from the bundle written by the one-argument constructor, which also covers
        // a re-created fragment.
        type = getArguments().getInt("type");
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.data_map).statusBarDarkFont(true).init();
        // Sets the title and registers the reload listener for this type before the first fetch at
        // the end of this method.
        viewModel.init(type);
        binding.recyclerView.setItemAnimator(null);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.getDescription().setEnabled(false);
        // Pulls the plot 15 px into the right offset and adds 16 px below the x labels.
        binding.lineChart.setExtraOffsets(0, 0, -15, 16);
        binding.lineChart.setNoDataText("暂无数据");
        binding.lineChart.setNoDataTextColor(getActivity().getColor(R.color.text_gary));

        binding.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.lineChart.getXAxis().disableGridDashedLine();
        binding.lineChart.getXAxis().disableAxisLineDashedLine();
        binding.lineChart.getXAxis().setDrawGridLines(false);
        binding.lineChart.getXAxis().setGranularityEnabled(true);
        binding.lineChart.getXAxis().setGranularity(1);
        binding.lineChart.getXAxis().setTextColor(getResources().getColor(R.color.text_gary, null));
        binding.lineChart.getXAxis().setDrawAxisLine(false);
        // Both y axes stay enabled but get transparent lines and labels, so they keep their layout
        // space while drawing nothing visible.
        binding.lineChart.getAxisRight().setEnabled(true);
        binding.lineChart.getAxisRight().disableGridDashedLine();
        binding.lineChart.getAxisRight().disableAxisLineDashedLine();
        binding.lineChart.getAxisRight().setDrawGridLines(false);
        binding.lineChart.getAxisRight().setGranularityEnabled(false);
        binding.lineChart.getAxisRight().setAxisLineColor(getResources().getColor(R.color.transparent, null));
        binding.lineChart.getAxisRight().setTextColor(getResources().getColor(R.color.transparent, null));
        binding.lineChart.getAxisLeft().setEnabled(true);
        binding.lineChart.getAxisLeft().disableGridDashedLine();
        binding.lineChart.getAxisLeft().disableAxisLineDashedLine();
        binding.lineChart.getAxisLeft().setDrawGridLines(false);
        binding.lineChart.getAxisLeft().setAxisLineColor(getResources().getColor(R.color.transparent, null));
        binding.lineChart.getAxisLeft().setTextColor(getResources().getColor(R.color.transparent, null));
        // Granularity 1 keeps left-axis steps at whole units.
        binding.lineChart.getAxisLeft().setGranularityEnabled(true);
        binding.lineChart.getAxisLeft().setGranularity(1);
        // The result arrives later through loadEvent, which calls setData.
        viewModel.getBalanceData(type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs on every successful load, including reloads triggered through the Messenger.
        viewModel.loadEvent.observe(this, aBoolean -> {
            setData();
        });
    }

    private void setData() {
        // With no points there is nothing to draw, so the chart keeps its no-data text or its
        // previous line.
        if (viewModel.entries == null || viewModel.entries.size() == 0){
            return;
        }
        XAxis xAxis = binding.lineChart.getXAxis();
        // Entry x values are list indexes, so label i sits under point i.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(viewModel.labels));
        Entry minEntry = Collections.min(viewModel.entries, (entry, other) -> (int) (entry.getY() - other.getY()));
        Entry maxEntry = Collections.max(viewModel.entries, (entry, other) -> (int) (entry.getY() - other.getY()));
        // Pads the y range by 20 on each side. For example, values from 60.5 to 72 give an axis
        // from 40.5 to 92.
        binding.lineChart.getAxisLeft().setAxisMaximum(maxEntry.getY() + 20);
        binding.lineChart.getAxisLeft().setAxisMinimum(minEntry.getY() - 20);
        // The chart keeps its zoom: a reload starts again from the whole range, so the zoom below
        // does not multiply the last one and a shorter list is not left zoomed in.
        binding.lineChart.fitScreen();
        // With fewer than six points, the x axis is fixed at 6 so the points keep the spacing of a
        // full screen instead of stretching. For example, three points at x 0 to 2 sit in the left
        // part of a 0 to 6 axis.
        if (viewModel.entries.size() < 6) {
            binding.lineChart.getXAxis().setAxisMaximum(6f);
        }else {
            // zoom so that six points fit on one screen
            binding.lineChart.getXAxis().resetAxisMaximum();
            // For example, 12 points give a ratio of 2, so the data spans two screen widths of six
            // points each.
            float ratio = viewModel.entries.size() / 6f;
            binding.lineChart.zoom(ratio, 1, 0, 0);
        }
        LineDataSet set1;
        set1 = new LineDataSet(viewModel.entries, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(getContext().getColor(R.color.btn_agree));
        set1.setCircleColor(getContext().getColor(R.color.btn_agree));
        set1.setLineWidth(1f);
        set1.setCircleRadius(2f);
        set1.setFillAlpha(65);
        set1.setValueTextColor(getContext().getColor(R.color.btn_agree));
        set1.setValueTextSize(10f);
        set1.setFillColor(getContext().getColor(R.color.btn_agree));
        set1.setHighlightEnabled(false);
        set1.setDrawCircleHole(false);
        // Point labels show one decimal, so 72 is drawn as "72.0".
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                return String.format("%.1f", v);
            }
        });
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(dataSets);

        binding.lineChart.setData(data);
        // Runs after setData, because scrolling works on the data just set. For example, with 10
        // points the view starts at x 4 and shows points 4 to 9.
        if (viewModel.entries.size() >= 6) {
            // scroll to the latest six points
            binding.lineChart.moveViewToX(viewModel.entries.get(viewModel.entries.size() - 6).getX());
        }
        binding.lineChart.invalidate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public DataViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The ViewModelProvider is scoped to this fragment, so the view model lasts as long as the
        // fragment.
        return new ViewModelProvider(this, factory).get(DataViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_data;
    }

    @Override
    public int initVariableId() {
        // The same number is the item binding variable in DataViewModel.
        return 48;
    }
}
