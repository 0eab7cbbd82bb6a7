/*
 * Data-binding base for the fragment_device_send layout, keeping typed references to its views, an
 * included toolbar binding and a bindable device list view model. All the static bind and inflate
 * methods resolve through ViewDataBinding with that layout id, so each returns whatever binding
 * class the framework maps to it. The overloads without a component use DataBindingUtil's default
 * component, and setting the view model is left to a subclass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.list.DeviceListViewModel;
import com.welvilin.fitness.ui.view.CircularProgressView;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class DeviceSendBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconCenter;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final CircularProgressView progressView;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final SpinKitView loadingIndicator;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;
    /**
     * Bindable view model returned by getViewModel; setViewModel is abstract here, so storing it
     * and rebinding belong to the concrete subclass.
     */
    @androidx.databinding.Bindable
    public DeviceListViewModel viewModel;

    public DeviceSendBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView iconLeft, AppCompatImageView iconCenter, AppCompatImageView iconRight, CircularProgressView progressView, ConstraintLayout topPanel, ConstraintLayout bottomPanel, ToolbarBinding toolbarInclude, SpinKitView loadingIndicator, TextView nameText, TextView statusText, TextView timeText, TextView countText, TextView hintText) {
        // localFieldCount goes to ViewDataBinding as the number of observed local fields; the view
        // references are then stored unchanged.
        super(bindingComponent, view, localFieldCount);
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.progressView = progressView;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.toolbarInclude = toolbarInclude;
        this.loadingIndicator = loadingIndicator;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.countText = countText;
        this.hintText = hintText;
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static DeviceSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceSendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the framework producing a DeviceSendBinding subclass for this layout
        // id.
        return (DeviceSendBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_device_send);
    }

    @NonNull
    public static DeviceSendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to viewGroup, which may be
        // null.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceSendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DeviceSendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_device_send, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeviceSendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceSendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (DeviceSendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_device_send, null, false, bindingComponent);
    }

    @Nullable
    public DeviceListViewModel getViewModel() {
        // Null until a view model has been assigned.
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable DeviceListViewModel deviceListViewModel);
}
