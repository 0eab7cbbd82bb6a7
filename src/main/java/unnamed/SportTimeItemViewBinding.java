/*
 * Binds the sport_time_item_view layout to a bindable SportDetailItemViewModel without exposing
 * any child views as fields. bind wraps an existing view and inflate creates one. Each short
 * overload adds DataBindingUtil's default component before forwarding.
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

public abstract class SportTimeItemViewBinding extends ViewDataBinding {
    /**
     * Public and unset here; getViewModel reads it directly, so it is null until something assigns
     * it.
     */
    @Bindable
    public SportDetailItemViewModel viewModel;

    /**
     * Only the component, root view and int reach ViewDataBinding; no view references are stored.
     */
    public SportTimeItemViewBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public static SportTimeItemViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportTimeItemViewBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Casts the binding found for this layout to this type.
        return (SportTimeItemViewBinding) ViewDataBinding.bind(o, view, R.layout.sport_time_item_view);
    }

    @NonNull
    public static SportTimeItemViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportTimeItemViewBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final Object o) {
        // A null parent and a false attach flag give a detached root view.
        return (SportTimeItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.sport_time_item_view, null, false, o);
    }

    @NonNull
    public static SportTimeItemViewBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportTimeItemViewBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The parent and attach flag are forwarded as the caller gave them.
        return (SportTimeItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.sport_time_item_view, viewGroup, b, o);
    }

    @Nullable
    public SportDetailItemViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented by a concrete subclass.
     */
    public abstract void setViewModel(@Nullable final SportDetailItemViewModel p0);
}
