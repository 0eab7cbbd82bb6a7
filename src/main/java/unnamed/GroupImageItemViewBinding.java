/*
 * Declares the abstract data-binding class for the group_image_item_view layout, holding a
 * bindable GroupItemModel that subclasses receive through the abstract setViewModel. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that same layout
 * id. Overloads without a component argument pass DataBindingUtil's default component. The result
 * is cast to this type, so the layout has to produce a binding of this class.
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

public abstract class GroupImageItemViewBinding extends ViewDataBinding {
    @Bindable
    public GroupItemModel viewModel;

    public GroupImageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    
    public abstract void setViewModel(@Nullable GroupItemModel viewModel);

    
    @Nullable
    public GroupItemModel getViewModel() {
        return viewModel;
    }

    /**
     * Binds a view that is already inflated, through the two-argument form with the default
     * component.
     */
    public static GroupImageItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupImageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (GroupImageItemViewBinding) ViewDataBinding.bind(component, view, R.layout.group_image_item_view);
    }

    @NonNull
    public static GroupImageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupImageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GroupImageItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_image_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static GroupImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupImageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag leave adding the view to a hierarchy to the
        // caller.
        return (GroupImageItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_image_item_view, null, false, component);
    }
}
