/*
 * Abstract data-binding class for the action_top_item_view layout. It holds the icon, the two text
 * views and the root ConstraintLayout found in that layout, plus a bindable
 * GroupRankItemViewModel. The bind and inflate overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do. Those overloads hand the layout id
 * to ViewDataBinding and cast the result. Storing the model is left to a subclass through
 * setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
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

public abstract class ActionTopItemViewBinding extends ViewDataBinding {
    @Bindable
    public GroupRankItemViewModel viewModel;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the views arrive already looked up and are stored unchanged.
     */
    public ActionTopItemViewBinding(Object obj, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.iconView = imageView;
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static ActionTopItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionTopItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public GroupRankItemViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable GroupRankItemViewModel groupRankItemViewModel);

    @Deprecated
    public static ActionTopItemViewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActionTopItemViewBinding) ViewDataBinding.bind(obj, view, R.layout.action_top_item_view);
    }

    @Deprecated
    @NonNull
    public static ActionTopItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ActionTopItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.action_top_item_view, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ActionTopItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActionTopItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params.
        return (ActionTopItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.action_top_item_view, null, false, obj);
    }
}
