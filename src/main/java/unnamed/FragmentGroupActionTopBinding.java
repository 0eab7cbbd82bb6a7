/*
 * Holds the views of the group action top layout and its ActionTopViewModel variable, and offers
 * static ways to inflate or bind it. The helpers go through DataBindingUtil, which returns the
 * concrete binding for the layout resource, and that class implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionTopViewModel;

/**
 * Base of the generated binding for layout fragment_group_action_top: its views and variables.
 */
public abstract class FragmentGroupActionTopBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final RecyclerView itemList;
    public final ConstraintLayout linearLayout4;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Marked bindable, which gives it a variable id. The subclass assigns it in setViewModel.
     */
    @Bindable
    protected ActionTopViewModel viewModel;

    /**
     * The views arrive already found in the inflated root, and the constructor only stores them.
     * localFieldCount is passed through for the subclass.
     */
    protected FragmentGroupActionTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView iconView, RecyclerView itemList, ConstraintLayout linearLayout4, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.itemList = itemList;
        this.linearLayout4 = linearLayout4;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(ActionTopViewModel value);

    /**
     * attachToRoot decides whether the new view is added to root.
     */
    public static FragmentGroupActionTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_group_action_top, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static FragmentGroupActionTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentGroupActionTopBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
