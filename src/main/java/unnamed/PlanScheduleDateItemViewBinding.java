/*
 * Typed holder and factory for the plan_shedule_date_item_view layout, with a date TextView and
 * the root ConstraintLayout. It declares no view model variable and no setViewModel, so a subclass
 * only wires the views. The inflate and bind overloads all go through ViewDataBinding with this
 * layout id.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class PlanScheduleDateItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments come as rootLayout then dateText, the reverse of the field declaration order, so
     * callers must pass them in that order.
     */
    public PlanScheduleDateItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout rootLayout, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dateText = dateText;
    }
    @NonNull
    public static PlanScheduleDateItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanScheduleDateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static PlanScheduleDateItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout is inflated detached with attachToRoot fixed at false.
        return (PlanScheduleDateItemViewBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.plan_shedule_date_item_view, null, false, bindingComponent);
    }
    @Deprecated @NonNull
    public static PlanScheduleDateItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PlanScheduleDateItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.plan_shedule_date_item_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses DataBindingUtil's default component. The view must be the root of this layout for the
     * cast to hold.
     */
    public static PlanScheduleDateItemViewBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlanScheduleDateItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PlanScheduleDateItemViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.plan_shedule_date_item_view);
    }
}
