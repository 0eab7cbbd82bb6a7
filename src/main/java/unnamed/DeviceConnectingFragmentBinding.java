/*
 * Abstract data binding for the device-connecting fragment layout, exposing the included toolbar
 * binding, a title text view, a WaveView and a bindable DeviceListViewModel. Callers obtain
 * instances only through the static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_device_connecting layout id and casts
 * the result to this type. The concrete subclass returned by those calls implements setViewModel.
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
import com.welvilin.fitness.ui.device.list.DeviceListViewModel;
import com.welvilin.fitness.ui.view.WaveView;

public abstract class DeviceConnectingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final WaveView waveView;

    /**
     * Public and mutable; getViewModel returns it as is, so it is null until something assigns it.
     */
    @androidx.databinding.Bindable
    public DeviceListViewModel viewModel;

    public abstract void setViewModel(@Nullable DeviceListViewModel DeviceListViewModel);

    /**
     * The views arrive already resolved by the subclass, and the superclass records the binding
     * component, the root view and the number of locally observed fields.
     */
    public DeviceConnectingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includedToolbar, TextView titleView, WaveView waveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.titleView = titleView;
        this.waveView = waveView;
    }

    @Nullable
    public DeviceListViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static DeviceConnectingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which stays null unless the app has
        // installed one with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConnectingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeviceConnectingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_connecting, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceConnectingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConnectingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the root comes back detached and
        // without layout params derived from a parent.
        return (DeviceConnectingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_connecting, null, false, component);
    }

    public static DeviceConnectingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceConnectingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the
        // fragment_device_connecting layout.
        return (DeviceConnectingFragmentBinding) bind(component, view, R.layout.fragment_device_connecting);
    }
}
