/*
 * Data-binding base class for the VIP item layout. It exposes the root ConstraintLayout and a
 * bindable VipMealViewModel. The bind and inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate or bind the
 * vip_item_view layout and cast the result to this type. A concrete binding class supplies
 * setViewModel.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class VipItemViewBinding extends ViewDataBinding {

    /**
     * The layout's root view, set once in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound view model read by the layout's expressions. It is stored by the subclass's
     * setViewModel and returned by getViewModel.
     */
    @Bindable
    public VipMealViewModel viewModel;

    /**
     * The root layout is passed in by the concrete binding once it has found the view.
     */
    public VipItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static VipItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean says whether the inflated view is attached to the given parent.
     */
    @NonNull
    public static VipItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VipMealViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The implementation stores the model and refreshes the bound views.
     */
    public abstract void setViewModel(@Nullable VipMealViewModel workingViewModel);

    /**
     * The binding is looked up by the vip_item_view layout id, and the result is cast to this
     * class.
     */
    @Deprecated
    public static VipItemViewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (VipItemViewBinding) ViewDataBinding.bind(obj, view, R.layout.vip_item_view);
    }

    @Deprecated
    @NonNull
    public static VipItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (VipItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vip_item_view, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static VipItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a
     * container.
     */
    @Deprecated
    @NonNull
    public static VipItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (VipItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vip_item_view, null, false, obj);
    }
}
