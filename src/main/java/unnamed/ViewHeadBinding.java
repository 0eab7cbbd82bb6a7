/*
 * Abstract data-binding base for layout sd_item_view_head, exposing one TextView and a bindable
 * SportItemViewModel. Every inflate overload routes to inflateInternal and every bind overload to
 * ViewDataBinding.bind, with the default component when none is given. setViewModel is left to the
 * concrete subclass, which is expected to store the model and request a rebind.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class ViewHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView headText;

    @androidx.databinding.Bindable
    public SportItemViewModel viewModel;

    public ViewHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headText = headText;
    }

    public abstract void setViewModel(@Nullable SportItemViewModel viewModel);

    @Nullable
    public SportItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is created with a null root and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout extends ViewHeadBinding; otherwise
        // a ClassCastException is thrown.
        return (ViewHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sd_item_view_head, root, attachToRoot, component);
    }

    @NonNull

    @Deprecated
    public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sd_item_view_head, null, false, component);
    }

    public static ViewHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from sd_item_view_head instead of inflating a new one.
        return (ViewHeadBinding) ViewDataBinding.bind(component, view, R.layout.sd_item_view_head);
    }
}
