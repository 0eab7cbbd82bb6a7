/*
 * Exposes the views of layout fragment_group_invite as public final fields and holds the
 * GroupInviteViewModel variable for a concrete subclass to bind. Instances come only from the
 * static inflate and bind methods, which hand the layout id or the view to DataBindingUtil.
 * Callers then pass a view model through setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.invite.GroupInviteViewModel;

/**
 * Base of the generated binding for layout fragment_group_invite: its views and variables.
 */
public abstract class GroupInviteBindingBase extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView44;
    public final ImageView actionIcon;
    public final ToolbarBinding toolbarInclude;
    public final RecyclerView memberList;
    public final TextView textView156;

    @Bindable
    protected GroupInviteViewModel viewModel;

    /**
     * Each view argument is stored once in its final field. _localFieldCount is passed through to
     * ViewDataBinding unchanged.
     */
    protected GroupInviteBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView44, ImageView actionIcon, ToolbarBinding toolbarInclude, RecyclerView memberList, TextView textView156) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView44 = appCompatImageView44;
        this.actionIcon = actionIcon;
        this.toolbarInclude = toolbarInclude;
        this.memberList = memberList;
        this.textView156 = textView156;
    }

    public abstract void setViewModel(GroupInviteViewModel value);

    public static GroupInviteBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_group_invite, root, attachToRoot);
    }

    /**
     * Same as inflating with a null parent and attachToRoot false, so the root view is not
     * attached anywhere.
     */
    public static GroupInviteBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GroupInviteBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
