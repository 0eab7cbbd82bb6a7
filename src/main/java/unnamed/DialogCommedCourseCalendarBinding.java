/*
 * Holds the views and bindable variables for the dialog_commed_course_calendar layout: a title, a
 * subtitle, a RecyclerView of CalendarDayItemViewModel2 rows, and the state of a button. Callers
 * get an instance from inflate or bind. Each of these reaches ViewDataBinding with the default
 * binding component unless the caller passes one. The view references are set once in the
 * constructor and never change. Variables change only through the abstract setters, which a
 * concrete subclass must implement to push values into the views; the getters return the last
 * stored field.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

public abstract class DialogCommedCourseCalendarBinding extends ViewDataBinding {

  @Bindable
  public String title;
  @Bindable
  public String subTitle;
  @Bindable
  public androidx.databinding.ObservableList<CalendarDayItemViewModel2> calendarItems;
  @Bindable
  public me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayItemViewModel2> calendarItemBinding;
  @Bindable
  public ObservableBoolean isTop;
  @Bindable
  public ObservableBoolean btnClick;
  @Bindable
  public ObservableField<String> btnTitle;
  /**
   * View references found in the inflated layout; all are non-null and final, so they stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final TextView titleView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final RecyclerView calendarList;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView startDateView;
  @NonNull
  public final TextView endDateView;
  @NonNull
  public final TextView priceView;
  @NonNull
  public final TextView durationView;
  @NonNull
  public final TextView timeView;
  @NonNull
  public final TextView teacherView;
  @NonNull
  public final TextView locationView;
  @NonNull
  public final TextView confirmButton;
  @NonNull
  public final TextView footerView;

  /**
   * Takes the root view and each child view already found by the caller; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  public DialogCommedCourseCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ImageView iconView, RecyclerView calendarList,
      ConstraintLayout rootLayout, TextView startDateView, TextView endDateView,
      TextView priceView, TextView durationView, TextView timeView, TextView teacherView,
      TextView locationView, TextView confirmButton, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.calendarList = calendarList;
    this.rootLayout = rootLayout;
    this.startDateView = startDateView;
    this.endDateView = endDateView;
    this.priceView = priceView;
    this.durationView = durationView;
    this.timeView = timeView;
    this.teacherView = teacherView;
    this.locationView = locationView;
    this.confirmButton = confirmButton;
    this.footerView = footerView;
  }

  /**
   * Abstract, so the effect on the views is defined by the implementing subclass; the annotation
   * allows null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return subTitle;
  }

  public abstract void setCalendarItems(
      @Nullable androidx.databinding.ObservableList<CalendarDayItemViewModel2> calendarItems);

  @Nullable
  public androidx.databinding.ObservableList<CalendarDayItemViewModel2> getCalendarItems() {
    return calendarItems;
  }

  public abstract void setCalendarItemBinding(
      @Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayItemViewModel2> calendarItemBinding);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayItemViewModel2> getCalendarItemBinding() {
    return calendarItemBinding;
  }

  public abstract void setIsTop(@Nullable ObservableBoolean isTop);

  @Nullable
  public ObservableBoolean getIsTop() {
    return isTop;
  }

  public abstract void setBtnClick(@Nullable ObservableBoolean btnClick);

  @Nullable
  public ObservableBoolean getBtnClick() {
    return btnClick;
  }

  public abstract void setBtnTitle(@Nullable ObservableField<String> btnTitle);

  @Nullable
  public ObservableField<String> getBtnTitle() {
    return btnTitle;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static DialogCommedCourseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, adding only the default component.
   */
  @NonNull
  public static DialogCommedCourseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path taking an explicit component; the non-deprecated inflate overloads delegate
   * here with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DialogCommedCourseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_commed_course_calendar, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogCommedCourseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_commed_course_calendar, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogCommedCourseCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommedCourseCalendarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding type registered for this
    // layout id.
    return (DialogCommedCourseCalendarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_commed_course_calendar);
  }
}
