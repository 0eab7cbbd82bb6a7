/*
 * Base binding for the task type item layout, holding only a bindable TaskItemViewModel whose
 * setter a subclass supplies. The static inflate and bind helpers forward to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with task_type_item_view. They
 * substitute the default binding component when none is passed and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class TaskTypeItemBinding extends ViewDataBinding {

    @Bindable
    public TaskItemViewModel viewModel;

    public TaskTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount tells the base class how many observables the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TaskItemViewModel viewModel);

    @Nullable
    public TaskItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TaskTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies its layout parameters.
        return (TaskTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_type_item_view, root,
                attachToRoot, component);
    }

    @NonNull
    public static TaskTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout parameters from a container.
        return (TaskTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_type_item_view, null,
                false, component);
    }

    public static TaskTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (TaskTypeItemBinding) ViewDataBinding.bind(component, view, R.layout.task_type_item_view);
    }
}
