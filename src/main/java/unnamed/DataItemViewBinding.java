/*
 * Connects the data_item_view layout to a BalanceRecordViewModel. Each static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with R.layout.data_item_view and casts
 * the result to this type. They use the default binding component unless the caller passes one.
 * The model is stored only through the abstract setViewModel, which a concrete subclass supplies,
 * and getViewModel reads it back.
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

public abstract class DataItemViewBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel runs, so getViewModel can return null.
     */
    @Bindable
    public BalanceRecordViewModel viewModel;

    public DataItemViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DataItemViewBinding bind(@NonNull View view) {
        return DataItemViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DataItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataItemViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BalanceRecordViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static DataItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from data_item_view.
        return (DataItemViewBinding)ViewDataBinding.bind(component, view, R.layout.data_item_view);
    }

    @Deprecated
    @NonNull
    public static DataItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DataItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.data_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static DataItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataItemViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DataItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (DataItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.data_item_view, null, false, component);
    }

    public abstract void setViewModel(@Nullable BalanceRecordViewModel viewModel);
}
