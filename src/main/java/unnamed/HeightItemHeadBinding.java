/*
 * Typed binding for the height_item_view_head layout, holding its title TextView and a bindable
 * NumberItemViewModel. Inflation overloads without a component fall back to DataBindingUtil's
 * default, and all of them reach inflateInternal with that layout. bind attaches to a view already
 * inflated from it, and a concrete subclass supplies setViewModel and the binding logic.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class HeightItemHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @Bindable
    public NumberItemViewModel viewModel;

    public HeightItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Child views come already resolved from the caller's bindings; this class only stores
        // them.
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable NumberItemViewModel viewModel);

    @Nullable
    public NumberItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static HeightItemHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeightItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params on the layout's root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeightItemHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeightItemHeadBinding>inflateInternal(inflater, R.layout.height_item_view_head, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HeightItemHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HeightItemHeadBinding>inflateInternal(inflater, R.layout.height_item_view_head, null, false, component);
    }

    public static HeightItemHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeightItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of height_item_view_head inflated with data binding.
        return (HeightItemHeadBinding)bind(component, view, R.layout.height_item_view_head);
    }
}
