/*
 * Data-binding class for the device search layout. It holds the layout's image, included toolbar,
 * container and title views, plus a bindable DeviceSearchViewModel. The static inflate overloads
 * build the view tree from R.layout.fragment_device_search, and the bind overloads wrap a view
 * that is already inflated. Each overload ends in a ViewDataBinding call that is given a binding
 * component. setViewModel is abstract, so a concrete subclass decides how a new view model is
 * stored and rebound.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.search.DeviceSearchViewModel;

public abstract class DeviceSearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    /**
     * This is the binding of the included toolbar layout, not a plain View.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView titleText;

    @Bindable
    public DeviceSearchViewModel mViewModel;

    /**
     * Stores view references that the caller has already resolved from the inflated layout.
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    public DeviceSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ToolbarBinding toolbar, LinearLayout layoutContainer,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.layoutContainer = layoutContainer;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable DeviceSearchViewModel viewModel);

    @Nullable
    public DeviceSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeviceSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static DeviceSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object deprecatedBindingComponent) {
        // With a null root and attachToRoot false, no parent layout params are applied to the
        // inflated root.
        return (DeviceSearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_search, null, false, deprecatedBindingComponent);
    }

    @Deprecated
    @NonNull
    public static DeviceSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object deprecatedBindingComponent) {
        return (DeviceSearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_search, root, attachToRoot, deprecatedBindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static DeviceSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceSearchFragmentBinding bind(@NonNull View view,
        @Nullable Object deprecatedBindingComponent) {
        // Passes the layout id so that the binding is created for this layout's view.
        return (DeviceSearchFragmentBinding) ViewDataBinding.bind(deprecatedBindingComponent, view, R.layout.fragment_device_search);
    }
}
