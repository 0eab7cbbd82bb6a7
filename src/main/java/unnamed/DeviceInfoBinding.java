/*
 * Holds typed references to the views of the fragment_device_info layout plus a bindable
 * DeviceInfoViewModel. Static bind wraps an existing root view and inflate creates a new one. The
 * overloads without a component fetch DataBindingUtil's default and delegate to the deprecated
 * overloads, which call ViewDataBinding with the layout id and cast the result to this type. The
 * view model is kept in a public field that getViewModel reads and that a concrete subclass
 * assigns through the abstract setViewModel.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.info.DeviceInfoViewModel;

public abstract class DeviceInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView subLabelView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View spacerView;
    /**
     * Nothing in this class assigns this field; getViewModel only reads it back as it stands.
     */
    @Bindable
    public DeviceInfoViewModel viewModel;

    /**
     * View arguments must arrive in the same order as the fields they fill, since several share a
     * type and a swap would still compile; the object, root view and int go to ViewDataBinding
     * unchanged.
     */
    public DeviceInfoBinding(final Object o, final View view, final int n,
            final ImageView imageView, final TextView titleView, final ImageView iconView,
            final ConstraintLayout rootLayout, final LinearLayout contentLayout,
            final TextView valueView, final TextView unitView, final TextView labelView,
            final TextView subLabelView, final View dividerView, final View spacerView) {
        super(o, view, n);
        this.imageView = imageView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.unitView = unitView;
        this.labelView = labelView;
        this.subLabelView = subLabelView;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
    }

    public static DeviceInfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceInfoBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The cast assumes the binding produced for this layout id is a DeviceInfoBinding.
        return (DeviceInfoBinding) ViewDataBinding.bind(o, view, R.layout.fragment_device_info);
    }

    @NonNull
    public static DeviceInfoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceInfoBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final Object o) {
        // Passes a null parent and false for attaching, so the inflated root comes back
        // unattached.
        return (DeviceInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_device_info,
                null, false, o);
    }

    @NonNull
    public static DeviceInfoBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceInfoBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The caller's parent and attach flag pass through together with the explicit component.
        return (DeviceInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_device_info,
                viewGroup, b, o);
    }

    @Nullable
    public DeviceInfoViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented by a concrete subclass; getViewModel only reads the field.
     */
    public abstract void setViewModel(@Nullable final DeviceInfoViewModel p0);
}
