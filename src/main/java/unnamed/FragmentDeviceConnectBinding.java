/*
 * Abstract data-binding class for the fragment_device_connect layout. It exposes its views as
 * final public fields and a bindable DeviceListViewModel. The static bind and inflate overloads
 * all go through ViewDataBinding with that layout id. The overloads without a component delegate
 * to the deprecated ones, passing DataBindingUtil's default component. The framework returns the
 * concrete subclass registered for the layout, which implements setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.list.DeviceListViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The field views are all assigned once in the constructor and never change afterwards.
 */
public abstract class FragmentDeviceConnectBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final TextView statusText;
    @Bindable
    public DeviceListViewModel viewModel;

    /**
     * localFieldCount is passed to the superclass as the number of observable fields this binding
     * watches. The view arguments come from the views the framework found in the inflated layout.
     */
    public FragmentDeviceConnectBinding(Object bindingComponent, View root, int localFieldCount, TextView hintText,
                                        TextInputLayout inputLayout, ToolbarBinding toolbarBinding, ConstraintLayout rootLayout
            , LinearLayout contentLayout, TextView deviceNameText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.inputLayout = inputLayout;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.deviceNameText = deviceNameText;
        this.statusText = statusText;
    }

    public static FragmentDeviceConnectBinding bind(@NonNull View view) {
        // Uses the shared default binding component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an already-inflated view. The cast assumes the framework maps
     * fragment_device_connect to a subclass of this type.
     */
    @Deprecated
    public static FragmentDeviceConnectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDeviceConnectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_device_connect);
    }

    @NonNull
    public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit component lets a caller supply custom binding adapters instead of the
        // default ones.
        return (FragmentDeviceConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_connect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new view gets no parent layout parameters and is
        // not attached anywhere.
        return (FragmentDeviceConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_connect, null, false, bindingComponent);
    }

    @Nullable
    public DeviceListViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented by the concrete binding, which is expected to store the model and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable DeviceListViewModel model);
}
