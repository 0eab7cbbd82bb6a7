/*
 * Typed binding for the group_detail_head_view layout that exposes the layout's ConstraintLayout
 * and ImageView and a bindable GroupDetailItemViewModel, which a subclass's setViewModel
 * publishes. The static inflate and bind overloads resolve to the library's inflateInternal or
 * bind with that layout id. They use DataBindingUtil's default component when the caller passes
 * none.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class GroupDetailHeadViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Written by the subclass's setViewModel and read by getViewModel; it stays null until set.
     */
    @Bindable
    public GroupDetailItemViewModel viewModel;

    public GroupDetailHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable GroupDetailItemViewModel viewModel);

    @Nullable
    public GroupDetailItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static GroupDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component pass the default one, so all variants share one inflation
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result type is inferred here from the return type, while the overload below states
        // it explicitly.
        return ViewDataBinding.inflateInternal(inflater, R.layout.group_detail_head_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GroupDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GroupDetailHeadViewBinding>inflateInternal(inflater, R.layout.group_detail_head_view, null, false, component);
    }

    public static GroupDetailHeadViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupDetailHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from group_detail_head_view with data binding.
        return (GroupDetailHeadViewBinding)bind(component, view, R.layout.group_detail_head_view);
    }
}
