/*
 * An abstract binding for the history item title layout that holds a bindable view model, which
 * subclasses apply in setViewModel. The static factories either bind an existing view or inflate
 * the layout. Overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one.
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

import com.welvilin.fitness.R;

public abstract class HistoryItemTitleViewBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setViewModel, so getViewModel returns null until one has
     * been set.
     */
    @Bindable
    public HistoryItemViewModel viewModel;

    public HistoryItemTitleViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public HistoryItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);

    public static HistoryItemTitleViewBinding bind(@NonNull View view) {
        // Overloads without a component use the default from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistoryItemTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from history_item_title_view.
        return (HistoryItemTitleViewBinding) ViewDataBinding.bind(component, view, R.layout.history_item_title_view);
    }

    @NonNull
    public static HistoryItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean inflateRoot) {
        return inflate(inflater, root, inflateRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistoryItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return (HistoryItemTitleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_item_title_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static HistoryItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean inflateRoot, @Nullable Object component) {
        // With inflateRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return (HistoryItemTitleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_item_title_view, root, inflateRoot, component);
    }
}
