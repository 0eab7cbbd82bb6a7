/*
 * Abstract binding base for the lesson plan calendar dialog layout. It holds thirteen views and
 * five bindable variables: a title field, a top flag, an add-plan click command, the calendar item
 * list, and the item binding that pairs each day view model with its row layout. A concrete
 * subclass implements the setters and refreshes the views, while the getters only return the
 * stored fields. The static inflate and bind methods pass the dialog layout ID to the data binding
 * library, which creates that subclass and supplies the views to the constructor.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonPlanCalendarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView weekView;
    @NonNull
    public final android.widget.TextView monthView;
    @NonNull
    public final android.widget.TextView dayView;
    @NonNull
    public final android.widget.TextView noteView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView closeView;
    // variables
    @androidx.databinding.Bindable
    public me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayItemViewModel> mCalendarItemBinding;
    /**
     * mCalendarItems is an ObservableList, so adding or removing items notifies list listeners
     * without replacing the field.
     */
    @androidx.databinding.Bindable
    public androidx.databinding.ObservableList<CalendarDayItemViewModel> mCalendarItems;
    @androidx.databinding.Bindable
    public androidx.databinding.ObservableBoolean mIsTop;
    @androidx.databinding.Bindable
    public BindingCommand mOnAddPlanClickCommand;
    /**
     * mTitle wraps the title string in an ObservableField, so the text can change through set
     * without replacing the field.
     */
    @androidx.databinding.Bindable
    public androidx.databinding.ObservableField<java.lang.String> mTitle;

    /**
     * Thirteen views arrive in a fixed order and each is stored once in a final field;
     * _localFieldCount sets how many observable slots the base class tracks.
     */
    public LessonPlanCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleView
        , android.widget.TextView dateView
        , android.widget.TextView weekView
        , android.widget.TextView monthView
        , android.widget.TextView dayView
        , android.widget.TextView noteView
        , android.widget.TextView countView
        , android.widget.TextView statusView
        , android.widget.TextView timeView
        , android.widget.TextView closeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.dateView = dateView;
        this.weekView = weekView;
        this.monthView = monthView;
        this.dayView = dayView;
        this.noteView = noteView;
        this.countView = countView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.closeView = closeView;
    }
    /**
     * Each abstract setter here has a getter that returns the matching m-prefixed field, so a
     * getter shows only what the implementation stored.
     */
    public abstract void setCalendarItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayItemViewModel> CalendarItemBinding);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayItemViewModel> getCalendarItemBinding() {
        return mCalendarItemBinding;
    }
    public abstract void setCalendarItems(@Nullable androidx.databinding.ObservableList<CalendarDayItemViewModel> CalendarItems);
    @Nullable
    public androidx.databinding.ObservableList<CalendarDayItemViewModel> getCalendarItems() {
        return mCalendarItems;
    }
    public abstract void setIsTop(@Nullable androidx.databinding.ObservableBoolean IsTop);
    @Nullable
    public androidx.databinding.ObservableBoolean getIsTop() {
        return mIsTop;
    }
    public abstract void setOnAddPlanClickCommand(@Nullable BindingCommand OnAddPlanClickCommand);
    @Nullable
    public BindingCommand getOnAddPlanClickCommand() {
        return mOnAddPlanClickCommand;
    }
    public abstract void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title);
    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getTitle() {
        return mTitle;
    }
    /**
     * This passes DataBindingUtil's default component, which can be null, to the deprecated
     * overload.
     */
    @NonNull
    public static LessonPlanCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        @androidx.annotation.Nullable
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LessonPlanCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // It inflates the dialog layout under root and attaches only when attachToRoot is true;
        // the library picks the concrete binding class from the layout.
        return (LessonPlanCalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lesson_plan_calendar, root, attachToRoot, component);
    }
    /**
     * It inflates with no parent and returns the root unattached.
     */
    @NonNull
    public static LessonPlanCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        @androidx.annotation.Nullable
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }
    @Deprecated
    @NonNull
    public static LessonPlanCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LessonPlanCalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lesson_plan_calendar, null, false, component);
    }
    /**
     * It wraps a view already inflated from the dialog layout, looked up by that layout ID, using
     * the default component.
     */
    public static LessonPlanCalendarBinding bind(@NonNull View view) {
        @androidx.annotation.Nullable
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }
    /**
     * This deprecated form takes the component explicitly, and the cast assumes the view came from
     * the dialog layout.
     */
    @Deprecated
    public static LessonPlanCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LessonPlanCalendarBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.dialog_lesson_plan_calendar);
    }
}
