/*
 * Abstract data-binding class for the fragment_help_task_history layout. It exposes a bindable
 * view model, the binding of an included toolbar layout and a RecyclerView. Inflate and bind
 * overloads without a component argument substitute DataBindingUtil's default component. They then
 * forward to deprecated overloads, which cast the binding that ViewDataBinding produces for this
 * layout id.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.help.task.history.TaskHistoryViewModel;

public abstract class FragmentHelpTaskHistoryBinding extends ViewDataBinding {

    @Bindable
    public TaskHistoryViewModel viewModel;
    /**
     * Typed as a nested binding rather than a View, so the toolbar's own views and variables are
     * reached through it.
     */
    @NonNull
    public final ToolbarBinding includedLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentHelpTaskHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding includedLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable TaskHistoryViewModel viewModel);

    /**
     * Returns the field as stored, which is what the subclass's setViewModel writes.
     */
    @Nullable
    public TaskHistoryViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentHelpTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHelpTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root may be null, and then attachToRoot has
        // nothing to attach the layout to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHelpTaskHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_task_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHelpTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return (FragmentHelpTaskHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_task_history, null, false, component);
    }

    public static FragmentHelpTaskHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpTaskHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHelpTaskHistoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_help_task_history);
    }
}
