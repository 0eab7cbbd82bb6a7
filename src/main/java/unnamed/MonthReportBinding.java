/*
 * Abstract data binding for the month report layout. It holds a final reference to each view of
 * fragment_month_report and the bindable MonthReportViewModel, and its static methods create
 * instances by inflating the layout or by wrapping an existing view. The constructor only stores
 * the views it is handed; a concrete subclass decides, through setViewModel, how the view model
 * reaches those views. Every factory path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, so the layout and this class must stay in step.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.report.month.MonthReportViewModel;
import com.welvilin.fitness.ui.view.CircularProgressView;
import com.welvilin.fitness.ui.view.HorizontalBarChart;

/**
 * Subclasses must supply all views to the constructor in its parameter order and must implement
 * setViewModel.
 */
public abstract class MonthReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView shareButton;

  /**
   * The three bar charts, and the three RecyclerViews further down, come in week, month and year
   * sets by name; this class only stores them and gives them neither data nor adapters.
   */
  @NonNull
  public final HorizontalBarChart weekBarChart;

  @NonNull
  public final HorizontalBarChart monthBarChart;

  @NonNull
  public final HorizontalBarChart yearBarChart;

  @NonNull
  public final View divider;

  @NonNull
  public final CircularProgressView progressView;

  /**
   * Five numbered card containers plus header and footer layouts; what they contain and where they
   * sit on screen come from the inflated layout, not from this class.
   */
  @NonNull
  public final ConstraintLayout cardLayout1;

  @NonNull
  public final ConstraintLayout cardLayout2;

  @NonNull
  public final ConstraintLayout cardLayout3;

  @NonNull
  public final ConstraintLayout cardLayout4;

  @NonNull
  public final ConstraintLayout cardLayout5;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView trendIcon;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView weekList;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final RecyclerView yearList;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final LinearLayoutCompat summaryLayout;

  @NonNull
  public final LinearLayoutCompat detailLayout;

  @NonNull
  public final LinearLayoutCompat chartLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final LinearLayoutCompat goalLayout;

  /**
   * The long run of TextViews that follows is public and final, so code holding the binding can
   * reach each one directly; the binding keeps no copy of any text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView streakText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView weekLabelText;

  @NonNull
  public final TextView monthLabelText;

  @NonNull
  public final TextView yearLabelText;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView goalPercentText;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final TextView finishedText;

  @NonNull
  public final TextView courseText;

  @NonNull
  public final TextView courseTimeText;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final TextView sleepText;

  @NonNull
  public final TextView waterText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView bmiText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView lastUpdateText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @Bindable
  public MonthReportViewModel viewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount sets how many
   * observable slots the base class tracks for change listeners. All other arguments must follow
   * the declared order, since each is assigned to the field of the same name.
   */
  public MonthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView shareButton,
      HorizontalBarChart weekBarChart, HorizontalBarChart monthBarChart,
      HorizontalBarChart yearBarChart, View divider, CircularProgressView progressView,
      ConstraintLayout cardLayout1, ConstraintLayout cardLayout2, ConstraintLayout cardLayout3,
      ConstraintLayout cardLayout4, ConstraintLayout cardLayout5, ConstraintLayout headerLayout,
      ImageView trendIcon, AppCompatImageView avatarImage, AppCompatImageView badgeImage,
      ImageView emptyIcon, RecyclerView weekList, RecyclerView monthList, RecyclerView yearList,
      RecyclerView subjectList, NestedScrollView contentScroll, LinearLayoutCompat summaryLayout,
      LinearLayoutCompat detailLayout, LinearLayoutCompat chartLayout,
      ConstraintLayout footerLayout, LinearLayoutCompat shareLayout, LinearLayoutCompat goalLayout,
      TextView titleText, TextView dateText, TextView totalTimeText, TextView totalCountText,
      TextView averageText, TextView maxText, TextView minText, TextView streakText,
      TextView rankText, TextView levelText, TextView pointsText, TextView weekLabelText,
      TextView monthLabelText, TextView yearLabelText, TextView goalText, TextView goalPercentText,
      TextView remainText, TextView finishedText, TextView courseText, TextView courseTimeText,
      TextView caloriesText, TextView stepsText, TextView distanceText, TextView heartRateText,
      TextView sleepText, TextView waterText, TextView weightText, TextView bmiText,
      TextView noteText, TextView tipText, TextView lastUpdateText, TextView tagText,
      TextView valueText, TextView unitText, TextView labelText, TextView extraText,
      TextView footnoteText, TextView hintText, View separator1, View separator2, View separator3,
      View separator4, View separator5, View separator6) {
    // Java requires this call first; the base class records the component and root view before any
    // field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.weekBarChart = weekBarChart;
    this.monthBarChart = monthBarChart;
    this.yearBarChart = yearBarChart;
    this.divider = divider;
    this.progressView = progressView;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardLayout3 = cardLayout3;
    this.cardLayout4 = cardLayout4;
    this.cardLayout5 = cardLayout5;
    this.headerLayout = headerLayout;
    this.trendIcon = trendIcon;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.emptyIcon = emptyIcon;
    this.weekList = weekList;
    this.monthList = monthList;
    this.yearList = yearList;
    this.subjectList = subjectList;
    this.contentScroll = contentScroll;
    this.summaryLayout = summaryLayout;
    this.detailLayout = detailLayout;
    this.chartLayout = chartLayout;
    this.footerLayout = footerLayout;
    this.shareLayout = shareLayout;
    this.goalLayout = goalLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.totalTimeText = totalTimeText;
    this.totalCountText = totalCountText;
    this.averageText = averageText;
    this.maxText = maxText;
    this.minText = minText;
    this.streakText = streakText;
    this.rankText = rankText;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.weekLabelText = weekLabelText;
    this.monthLabelText = monthLabelText;
    this.yearLabelText = yearLabelText;
    this.goalText = goalText;
    this.goalPercentText = goalPercentText;
    this.remainText = remainText;
    this.finishedText = finishedText;
    this.courseText = courseText;
    this.courseTimeText = courseTimeText;
    this.caloriesText = caloriesText;
    this.stepsText = stepsText;
    this.distanceText = distanceText;
    this.heartRateText = heartRateText;
    this.sleepText = sleepText;
    this.waterText = waterText;
    this.weightText = weightText;
    this.bmiText = bmiText;
    this.noteText = noteText;
    this.tipText = tipText;
    this.lastUpdateText = lastUpdateText;
    this.tagText = tagText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.labelText = labelText;
    this.extraText = extraText;
    this.footnoteText = footnoteText;
    this.hintText = hintText;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
  }

  /**
   * Returns null until a view model has been stored, since the field starts unset.
   */
  @Nullable
  public MonthReportViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The concrete subclass decides how a new view model is stored and when views refresh; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable MonthReportViewModel viewModel);

  /**
   * Shortest form: no parent and no attachment, using the default component through the deprecated
   * overload.
   */
  @NonNull
  public static MonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static MonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a container and is not added anywhere, so the caller must attach it.
    return ViewDataBinding.<MonthReportBinding>inflateInternal(inflater, R.layout.fragment_month_report, null, false, component);
  }

  @NonNull
  public static MonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the caller only chooses the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null the inflated view takes its layout parameters from it, and when
    // attachToRoot is also true it is added to root; in both cases the binding wraps the inflated
    // layout.
    return ViewDataBinding.<MonthReportBinding>inflateInternal(inflater, R.layout.fragment_month_report, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_month_report, using the default
   * component.
   */
  public static MonthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout as prepared for data binding; the result is cast to
    // this class.
    return (MonthReportBinding)ViewDataBinding.bind(component, view, R.layout.fragment_month_report);
  }
}
