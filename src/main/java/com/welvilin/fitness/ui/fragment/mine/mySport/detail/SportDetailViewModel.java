/*
 * Builds the data for the statistics page of one period: day, week, month, year or all time. init
 * sets the period and tip texts, then fetches the motion data for that type. On success it
 * produces four things from the response. The first is a bar series for the seven most recent days
 * in minutes. The second is three comparison rows: two periods ago, the previous period and the
 * current one. The third is one pie entry per course category, and the fourth is a calendar grid
 * for the current month. The fragment observes the two one-shot events, and the lists and fields
 * are bound through the layout.
 */
package com.welvilin.fitness.ui.fragment.mine.mySport.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.ChartEntry;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.MotionData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.utils.DataDict;
import com.github.mikephil.charting.data.PieEntry;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import io.reactivex.Observer;
import unnamed.SportDetailItem;
import unnamed.SportDetailItemViewModel;

public class SportDetailViewModel extends ToolbarViewModel<DataRepository> {

	/**
	 * The calendar compares these strings with the response's completed and incomplete day lists,
	 * so those lists must use the same year-month-day text.
	 */
	public final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyy-MM-dd");
	public final SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");
	public final SimpleDateFormat dayOfMonthFormat = new SimpleDateFormat("d");

	public ObservableField<MotionData> motionData = new ObservableField<>();
	public ObservableField<String> periodLabel = new ObservableField<>();
	public ObservableField<String> todayDate = new ObservableField<>();
	/**
	 * Starts at 240 and is replaced by the largest of the seven daily minute values.
	 */
	public ObservableInt maxMinutes = new ObservableInt(240);
	public String periodText;
	public String tipText;
	// 0, 1, 2, 3, 4表示，日周月年总
	public int type;

	/**
	 * One-shot events; the fragment feeds the first to the bar chart and the second to the pie
	 * chart.
	 */
	public SingleLiveEvent<List<ChartEntry>> chartEntries = new SingleLiveEvent<>();
	public SingleLiveEvent<ArrayList<PieEntry>> pieEntries = new SingleLiveEvent<>();

	/**
	 * Filled with three rows per successful response, in the order oldest, previous, current.
	 */
	public ObservableList<SportDetailItemViewModel> summaryItems = new ObservableArrayList<>();
	public ItemBinding<SportDetailItemViewModel> summaryItemBinding = ItemBinding.of(48, R.layout.sport_time_item_view);


	public ObservableList<SportDetailItem> calendarItems = new ObservableArrayList<>();
	public ItemBinding<SportDetailItem> calendarItemBinding = ItemBinding.of(48, R.layout.sport_calendar_item_view);

	/**
	 * Indexed by type, in the order of the comment on type.
	 */
	public static final String[] periodLabels = {"日", "周", "月", "年", "总"};

	public SportDetailViewModel(@NonNull Application application, DataRepository repository) {
		super(application, repository);
	}

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus 1, since that field runs from 1 for Sunday to 7 for
	 * Saturday.
	 */
	public static final String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

	@Override
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * Turns a year-month-day key into its weekday name; if the text cannot be parsed it returns an
	 * empty string.
	 */
	private String getWeek(String pTime) {
		String Week = "";
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		try {
			Date date = format.parse(pTime);
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
			Week = weekdayNames[dayOfWeek - 1];


		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Week;
	}

	/**
	 * Fills calendarItems with whole weeks, from the Sunday on or before the 1st of the current
	 * month to the Saturday on or after its last day. Null lists count as empty.
	 */
	private void initCalendar(List<String> completeDays, List<String> incompleteDays) {
		if (completeDays == null) completeDays = new ArrayList<>();
		if (incompleteDays == null) incompleteDays = new ArrayList<>();
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		// The month comes from the application's getNow() value, while init's labels use the
		// device clock.
		calendar.setTimeInMillis(((AppApplication) getApplication()).getNow());
		// Midnight on each day lets the range checks and the equality with endDate below compare
		// whole days.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// 当月1号
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// 当月第一天
		Date firstDay = calendar.getTime();
		// Example: if the 1st falls on a Wednesday (4), the next step moves back 3 days to the
		// Sunday.
		int weekday = calendar.get(Calendar.DAY_OF_WEEK);
		//  1-周日, 2-周一
		calendar.add(Calendar.DAY_OF_MONTH, 1 - weekday);
		// 首周开始时间
		Date startDate = calendar.getTime();
		calendar.setTime(firstDay);
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		// 当月最后一天
		Date endDay = calendar.getTime();
		weekday = calendar.get(Calendar.DAY_OF_WEEK);
		// Example: if the last day is a Tuesday (3), this moves forward 4 days to the Saturday.
		calendar.add(Calendar.DAY_OF_MONTH, 7 - weekday);
		// 末周结束时间
		Date endDate = calendar.getTime();
		calendar.setTime(startDate);
		Date current = null;
		// Adds one cell per day and stops at endDate, or after 40 cells at most.
		for (int i = 0; i < 40; i++) {
			current = calendar.getTime();
			String s = isoDateFormat.format(current);
			// The status is 0 for no record and 1 for a completed day; a day found in
			// incompleteDays gets 2 even if it is also listed as complete.
			int status = completeDays.contains(s) ? 1 : 0;
			if (incompleteDays.contains(s)) status = 2;
			// True for days inside the current month, both ends included; padding days from the
			// next and previous months get false.
			boolean isMonth = !(current.compareTo(firstDay) < 0 || current.compareTo(endDay) > 0);
			SportDetailItem item = new SportDetailItem(
					this,
					isoDateFormat.format(current),
					dayOfMonthFormat.format(current),
					isMonth,
					status
			);
			calendarItems.add(item);
			if (current.equals(endDate)) {
				break;
			} else {
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
	}

	/**
	 * Sets the texts for the given type and starts an asynchronous load. Its callbacks append to
	 * summaryItems and calendarItems and fire the two chart events.
	 */
	public void init(int type) {
		this.type = type;
		setTitleText("运动数据统计");
		SimpleDateFormat format = new SimpleDateFormat("MM/dd");
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		switch (type) {
			case 0:
				// The day view shows only today's date, with two-digit month and day.
				periodText = format.format(new Date());
				tipText = "本日运动打卡";
				break;
			case 1:
				// Moves to the week's Monday, e.g. Wednesday (4) shifts by -2 days and Sunday (1) by -6.
				calendar.add(Calendar.DAY_OF_WEEK, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
				Date date = calendar.getTime();
				periodText = shortDateFormat.format(date);
				// From Monday, 6 more days reaches Sunday, so the text runs from Monday to Sunday.
				calendar.add(Calendar.DAY_OF_WEEK, 6);
				date = calendar.getTime();
				periodText += "-" + shortDateFormat.format(date);
				tipText = "本周运动打卡";
				break;
			case 2:
				SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
				// The two-digit current month followed by 月.
				periodText = monthFormat.format(calendar.getTime()) + "月";
				tipText = "本月运动打卡";
				break;
			case 3:
				periodText = calendar.get(Calendar.YEAR) + "年";
				tipText = "本年运动打卡";
				break;
			case 4:
				periodText = "至今";
				tipText = "总运动打卡";
				break;
			default:
				break;
		}
		todayDate.set(isoDateFormat.format(new Date()));
		((DataRepository) model).getMotionData(type)
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new Observer<EResponse<MotionData>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					// A failed response shows its message as a toast and changes no fields.
					@Override
					public void onNext(EResponse<MotionData> response) {
						if (response.isOk()) {
							MotionData data = response.getData();
							// An ok response without data leaves every field as it was.
							if (data == null) return;
							motionData.set(data);
							Map<String, Integer> durationSet = data.getLastSevenDuration();
							if (durationSet != null) {
								List<ChartEntry> entries = new ArrayList<>();
								Set<String> keys = durationSet.keySet();
								// The keys are year-month-day text, so sorting them as strings
								// puts the days in order, oldest first.
								List<String> list = Arrays.asList(keys.toArray(new String[0]));
								Collections.sort(list);
								int max = 0;
								for (int j = 0, size = list.size(); j < size; j++) {
									// Integer division by 60: 150 becomes 2 and 59 becomes 0.
									int value = durationSet.get(list.get(j)) / 60;
									max = Math.max(value, max);
									entries.add(new ChartEntry(
											getWeek(list.get(j)),
											value
									));
								}
								// motionData is already set at this point, so the fragment's
								// observer can read the seven-day average when this event fires.
								maxMinutes.set(max);
								chartEntries.setValue(entries);
								SimpleDateFormat twoFormat = new SimpleDateFormat("M/d");
								// A shared scale for the three rows: the largest of the three
								// durations plus 20. For 100, 250 and 80 this gives 270.
								int maxValue = Math.max(Math.max(data.getTheFirstTwoDuration(), data.getPreviousDuration()), data.getDuration()) + 20;
								calendar.setTime(new Date());
								String summary = "";
								// The label for two periods ago. Type 4 matches no case and keeps
								// an empty label.
								switch (type) {
									case 0:
										calendar.add(Calendar.DATE, -2);
										summary = twoFormat.format(calendar.getTime());
										break;
									case 1:
										// Goes back two weeks, then to that week's Monday with the
										// same formula as init, giving a Monday to Sunday range.
										calendar.add(Calendar.WEEK_OF_YEAR, -2);
										int weekday = calendar.get(Calendar.DAY_OF_WEEK);
										calendar.add(Calendar.DAY_OF_WEEK, -((weekday + 5) % 7));
										Date date = calendar.getTime();
										summary = twoFormat.format(date);
										calendar.add(Calendar.DAY_OF_WEEK, 6);
										date = calendar.getTime();
										summary += "-" + twoFormat.format(date);
										break;
									case 2:
										SimpleDateFormat monthFormat = new SimpleDateFormat("M");
										calendar.add(Calendar.MONTH, -2);
										summary = monthFormat.format(calendar.getTime()) + "月";
										break;
									case 3:
										calendar.add(Calendar.YEAR, -2);
										summary = calendar.get(Calendar.YEAR) + "年";
										break;
								}
								// The oldest row gets false and 0 where the later rows pass true
								// and the duration of the row before them.
								SportDetailItemViewModel one = new SportDetailItemViewModel(
										SportDetailViewModel.this,
										false,
										maxValue,
										0,
										data.getTheFirstTwoDuration(),
										summary
								);
								summaryItems.add(one);
								// Each row is handed the duration of the row before it: here the
								// oldest one's duration goes to the previous row.
								int max1 = data.getTheFirstTwoDuration();
								calendar.setTime(new Date());
								summary = "";
								switch (type) {
									case 0:
										calendar.add(Calendar.DATE, -1);
										summary = twoFormat.format(calendar.getTime());
										break;
									case 1:
										calendar.add(Calendar.WEEK_OF_YEAR, -1);
										int weekday = calendar.get(Calendar.DAY_OF_WEEK);
										calendar.add(Calendar.DAY_OF_WEEK, -((weekday + 5) % 7));
										Date date = calendar.getTime();
										summary = twoFormat.format(date);
										calendar.add(Calendar.DAY_OF_WEEK, 6);
										date = calendar.getTime();
										summary += "-" + twoFormat.format(date);
										break;
									case 2:
										SimpleDateFormat monthFormat = new SimpleDateFormat("M");
										calendar.add(Calendar.MONTH, -1);
										summary = monthFormat.format(calendar.getTime()) + "月";
										break;
									case 3:
										calendar.add(Calendar.YEAR, -1);
										summary = calendar.get(Calendar.YEAR) + "年";
										break;
								}
								SportDetailItemViewModel two = new SportDetailItemViewModel(
										SportDetailViewModel.this,
										true,
										maxValue,
										max1,
										data.getPreviousDuration(),
										summary
								);
								summaryItems.add(two);
								int max2 = data.getPreviousDuration();
								calendar.setTime(new Date());
								summary = "";
								// The label for the current period; type 4 again stays empty.
								switch (type) {
									case 0:
										summary = twoFormat.format(new Date());
										break;
									case 1:
										summary = "本周";
										break;
									case 2:
										summary = "本月";
										break;
									case 3:
										summary = calendar.get(Calendar.YEAR) + "年";
										break;
								}
								SportDetailItemViewModel three = new SportDetailItemViewModel(
										SportDetailViewModel.this,
										true,
										maxValue,
										max2,
										data.getDuration(),
										summary
								);
								summaryItems.add(three);
								// The page's period label repeats the current row's label.
								periodLabel.set(summary);
							}

							// Builds one pie slice per category key, valued by its count and named
							// through DataDict.
							Map<String, Integer> cateGoryNos = data.getCateGoryNos();
							if (cateGoryNos != null) {
								ArrayList<PieEntry> entries = new ArrayList<>();
								for (Map.Entry<String, Integer> entry : cateGoryNos.entrySet()) {
									entries.add(new PieEntry(entry.getValue(), DataDict.getCourseName(entry.getKey())));
								}
								pieEntries.setValue(entries);
							}

							// The calendar is built even when the response has no seven-day map.
							initCalendar(data.getCompleteDays(), data.getIncompleteDays());


						} else {
							ToastUtils.showShortSafe(response.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						// Transport or parse failures show the exception message as a toast.
						ToastUtils.showShortSafe(e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});
	}

}
