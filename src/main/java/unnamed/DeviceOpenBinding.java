/*
 * Abstract data binding for the fragment_device_open layout. It holds the two icons and two text
 * views found there, plus a bindable DeviceOpenViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_device_open, and every bind overload ends
 * in ViewDataBinding.bind. Where no component is passed, DataBindingUtil.getDefaultComponent()
 * fills in. setViewModel has no body here, so the instance these factories return is a subclass
 * that applies the model to the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.open.DeviceOpenViewModel;

public abstract class DeviceOpenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionText;

    /**
     * Read back as-is by getViewModel; it stays null until something assigns it.
     */
    @Bindable
    public DeviceOpenViewModel mViewModel;

    /**
     * Receives views that were already located in the inflated layout. The component, root and
     * observed-field count go straight to ViewDataBinding.
     */
    public DeviceOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView leftIcon,
        ImageView rightIcon, TextView statusText, TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.statusText = statusText;
        this.actionText = actionText;
    }
    @NonNull
        public static DeviceOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view takes layout params from root but is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
        public static DeviceOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeviceOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_open, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeviceOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given layout params from a
        // parent.
        return (DeviceOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_open, null, false, component);
    }
    public static DeviceOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a layout inflated from fragment_device_open, since the result
        // is cast to this binding type.
        return (DeviceOpenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_device_open);
    }

    @Nullable
    public DeviceOpenViewModel getViewModel() {
        return mViewModel;
    }


    public abstract void setViewModel(@Nullable DeviceOpenViewModel viewModel);

}
