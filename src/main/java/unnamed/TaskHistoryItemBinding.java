/*
 * Declares the abstract binding for the task_history_item_view layout. It exposes the layout's
 * title and value text views and a bindable TaskInfoItemViewModel. Its static inflate and bind
 * methods create a concrete binding for that layout through the data-binding library, using the
 * default component unless one is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class TaskHistoryItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    // variables
    @Bindable
    public TaskInfoItemViewModel viewModel;

    public TaskHistoryItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(@Nullable TaskInfoItemViewModel ViewModel);

    @Nullable
    public TaskInfoItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TaskHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, and the cast relies on that
        // layout producing this binding type.
        return ((TaskHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_history_item_view, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static TaskHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((TaskHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_history_item_view, null, false, component));
    }

    public static TaskHistoryItemBinding bind(@NonNull View view) {
        // Binds an already-inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return ((TaskHistoryItemBinding)ViewDataBinding.bind(component, view, R.layout.task_history_item_view));
    }

}
