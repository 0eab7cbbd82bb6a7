package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupRankItemViewModel;

/**
 * Abstract binding for action_top_item_view. A subclass stores the view model and schedules the
 * rebind in setViewModel.
 */
public abstract class ActionTopItemViewBinding extends ViewDataBinding {
    @Bindable
    public GroupRankItemViewModel viewModel;
    @NeverNull
    public final ImageView iconView;
    @NeverNull
    public final ConstraintLayout rootLayout;
    @NeverNull
    public final TextView titleView;
    @NeverNull
    public final TextView subtitleView;

    /**
     * The view arguments map in order to icon, root, title and subtitle.
     */
    public ActionTopItemViewBinding(Object obj, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.iconView = imageView;
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * Uses the default binding component.
     */
    public static ActionTopItemViewBinding bind(@NeverNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NeverNull
    public static ActionTopItemViewBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @MaybeNull
    public GroupRankItemViewModel getViewModel() {
        // Null until setViewModel is called.
        return this.viewModel;
    }

    public abstract void setViewModel(@MaybeNull GroupRankItemViewModel groupRankItemViewModel);

    @Deprecated
    public static ActionTopItemViewBinding bind(@NeverNull View view, @MaybeNull Object obj) {
        return (ActionTopItemViewBinding) ViewDataBinding.bind(obj, view, R.layout.action_top_item_view);
    }

    @Deprecated
    @NeverNull
    public static ActionTopItemViewBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToParent, @MaybeNull Object obj) {
        return (ActionTopItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.action_top_item_view, viewGroup, attachToParent, obj);
    }

    @NeverNull
    public static ActionTopItemViewBinding inflate(@NeverNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NeverNull
    public static ActionTopItemViewBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull Object obj) {
        // With no parent, the root is not attached and parent layout params are not applied.
        return (ActionTopItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.action_top_item_view, null, false, obj);
    }
}
