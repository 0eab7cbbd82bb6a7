/*
 * Shows the sport statistics page for one period type. initParam restores the type from the
 * arguments, and initData hands it to the view model, which starts loading. initData then sets the
 * spacing of the two lists and configures the pie chart and its legend. initViewObservable routes
 * the view model's one-shot events to the charts: the seven-day entries go to the bar chart
 * together with the average from the loaded data, and the category entries go to setData.
 */
package com.welvilin.fitness.ui.fragment.mine.mySport.detail;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.gyf.immersionbar.ImmersionBar;

import java.text.DecimalFormat;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.SlicePieChartRenderer;
import unnamed.SportDetailFragmentBinding;
import unnamed.ViewModelFactory;

/**
 * Statistics screen for one period type (0 to 4: day, week, month, year, all time). The type comes
 * in through the constructor, is kept in the arguments (so that the fragment manager can re-create
 * the page) and is handed to the view model in initData.
 */
public class SportDetailFragment extends BaseFragment<SportDetailFragmentBinding, SportDetailViewModel> {

	private static final String TAG = "SportDetailFragment";
	/**
	 * Period index; initData passes it to the view model's init.
	 */
	private int type;

	/**
	 * No-argument form used when the page is re-created; type stays 0 until initParam reads it
	 * from the arguments.
	 */
	public SportDetailFragment() {
	}

	public SportDetailFragment(int type){
		this.type = type;
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		setArguments(bundle);
	}

	@Override
	public void initParam() {
		super.initParam();
		// Reads the value stored by the one-argument constructor; Bundle.getInt returns 0 when the
		// key is absent.
		type = getArguments().getInt("type");
	}

	/**
	 * Rebuilds the pie from one entry per course category and replaces whatever the chart showed
	 * before.
	 */
	private void setData(ArrayList<PieEntry> entries) {
		PieDataSet dataSet = new PieDataSet(entries, "");
		dataSet.setDrawIcons(false);
		// A thin gap between slices; a tapped slice is pushed out by 4 units.
		dataSet.setSliceSpace(0.5f);
		dataSet.setSelectionShift(4f);
		dataSet.setIconsOffset(new MPPointF(0, 40));
		// Values are drawn outside the slices, each joined by a line in its slice's color, because
		// entry labels are turned off in initData.
		dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
		dataSet.setUsingSliceColorAsValueLineColor(true);
		dataSet.setValueLineVariableLength(true);
		// The line starts at the slice edge, and its two segments take 0.8 and 0.6 of the chart's
		// value-line length settings.
		dataSet.setValueLinePart1OffsetPercentage(100f);
		dataSet.setValueLinePart1Length(0.8f);
		dataSet.setValueLinePart2Length(.6f);
		// Twenty palette colors; MPAndroidChart picks a slice color by index modulo the list size,
		// so a 21st category reuses pie_color0.
		ArrayList<Integer> arrayList = new ArrayList<>();
		arrayList.add(getResources().getColor(R.color.pie_color0, null));
		arrayList.add(getResources().getColor(R.color.pie_color1, null));
		arrayList.add(getResources().getColor(R.color.pie_color2, null));
		arrayList.add(getResources().getColor(R.color.pie_color3, null));
		arrayList.add(getResources().getColor(R.color.pie_color4, null));
		arrayList.add(getResources().getColor(R.color.pie_color5, null));
		arrayList.add(getResources().getColor(R.color.pie_color6, null));
		arrayList.add(getResources().getColor(R.color.pie_color7, null));
		arrayList.add(getResources().getColor(R.color.pie_color8, null));
		arrayList.add(getResources().getColor(R.color.pie_color9, null));
		arrayList.add(getResources().getColor(R.color.pie_color10, null));
		arrayList.add(getResources().getColor(R.color.pie_color11, null));
		arrayList.add(getResources().getColor(R.color.pie_color12, null));
		arrayList.add(getResources().getColor(R.color.pie_color13, null));
		arrayList.add(getResources().getColor(R.color.pie_color14, null));
		arrayList.add(getResources().getColor(R.color.pie_color15, null));
		arrayList.add(getResources().getColor(R.color.pie_color16, null));
		arrayList.add(getResources().getColor(R.color.pie_color17, null));
		arrayList.add(getResources().getColor(R.color.pie_color18, null));
		arrayList.add(getResources().getColor(R.color.pie_color19, null));

		dataSet.setColors(arrayList);

		PieData data = new PieData(dataSet);
		// The chart runs with setUsePercentValues(true), so values arrive as percentages: 33.3333
		// becomes "33.33 %".
		data.setValueFormatter(new ValueFormatter() {

			public DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");

			@Override
			public String getFormattedValue(float value) {
				return decimalFormat.format(value) + " %";
			}
		});
		data.setValueTextSize(10f);
		data.setValueTextColor(getContext().getColor(R.color.textBlack));
		binding.pieChart.setData(data);
		// Clears any slice still highlighted from earlier data before redrawing.
		binding.pieChart.highlightValues(null);
		binding.pieChart.invalidate();
	}

	@Override
	public void initData() {
		super.initData();
		// White status bar with dark icons to match the white page.
		ImmersionBar.with(this)
				.statusBarColor(R.color.white)
				.statusBarDarkFont(true)
				.init();
		// Starts the load; its results come back through the observers set in initViewObservable.
		viewModel.init(type);
		binding.rvSplits.setItemAnimator(null);
		binding.rvSplits.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Every item except the first gets a left offset of -22dp, pulling it over the end
				// of the item before it.
				if (parent.getChildAdapterPosition(view) != 0) {
					int offset = AutoSizeUtils.dp2px(binding.getRoot().getContext(), -22);
					outRect.left = offset;
				}
			}
		});
		binding.rvRecords.setItemAnimator(null);
		binding.rvRecords.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Adds a 12dp gap above each record, the first one included.
				int offset = AutoSizeUtils.dp2px(getContext(), 12);
				outRect.top = offset;
			}
		});

		binding.pieChart.setRenderer(new SlicePieChartRenderer(binding.pieChart, binding.pieChart.getAnimator(), binding.pieChart.getViewPortHandler()));
		//设置为true则会将绘制的数据转化成百分比
		binding.pieChart.setUsePercentValues(true);
		binding.pieChart.getDescription().setEnabled(false);
		//设置绘制饼图的之间的间隙，当文字标签太长时，可能会导致绘制不全的情况
		binding.pieChart.setExtraOffsets(0f, 2.5f, 0f, 2.5f);
		binding.pieChart.setPadding(0, 0, 0, 0);

		binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
		// With the hole off, the chart is drawn as a full pie.
		binding.pieChart.setDrawHoleEnabled(false);
		binding.pieChart.setHoleColor(Color.WHITE);
		// An empty text, so nothing is drawn before the first data arrives.
		binding.pieChart.setNoDataText("");
		binding.pieChart.setTransparentCircleColor(Color.WHITE);
		binding.pieChart.setTransparentCircleAlpha(110);
		binding.pieChart.setHoleRadius(0f);
		binding.pieChart.setTransparentCircleRadius(61f);
		binding.pieChart.setDrawCenterText(true);
		binding.pieChart.setRotationEnabled(false);
		binding.pieChart.setHighlightPerTapEnabled(true);

		// Slice names appear only in the legend.
		binding.pieChart.setDrawEntryLabels(false);

		// Legend sits above the chart at the left, outside the drawing area, and wraps onto
		// further rows when the category names do not fit.
		Legend legend = binding.pieChart.getLegend();
		legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
		legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
		legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		legend.setDrawInside(false);
		legend.setXEntrySpace(7f);
		legend.setYEntrySpace(0f);
		legend.setForm(Legend.LegendForm.CIRCLE);
		legend.setFormSize(6f);
		legend.setTextSize(10f);
		legend.setTextColor(getContext().getColor(R.color.btn_gary));
		legend.setYOffset(0f);
		legend.setWordWrapEnabled(true);
		binding.pieChart.setEntryLabelColor(Color.WHITE);
		binding.pieChart.setEntryLabelTextSize(10f);
	}

	@Override
	public void initViewObservable() {
		super.initViewObservable();
		// motionData is set before chartEntries fires in the view model, so get() is not null
		// here.
		viewModel.chartEntries.observe(this, entries -> {
			binding.barChart.setDataSet(entries, viewModel.motionData.get().getAverageSevenDuration());
		});
		viewModel.pieEntries.observe(this, entries -> {
			setData(entries);
		});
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
	public SportDetailViewModel initViewModel() {
		// The shared factory supplies the repository; the view model is scoped to this fragment.
		ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
		return new ViewModelProvider(this, factory).get(SportDetailViewModel.class);
	}

	@Override
	public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return R.layout.fragment_my_sport_detail;
	}

	@Override
	public int initVariableId() {
		return 48;
	}
}
