/*
 * Holds the avatar, container and invite button views and the InviteMemberItemViewModel variable
 * of group_invite_item_view; the generated subclass passes the found views in and implements
 * setViewModel, and the static methods create the binding from the layout or an inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.invite.InviteMemberItemViewModel;

/**
 * Base of the generated binding for layout group_invite_item_view: its views and variables.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    public final ImageView avatarView;
    public final LinearLayout linearLayout37;
    public final TextView inviteButton;

    @Bindable
    protected InviteMemberItemViewModel viewModel;

    protected ViewDataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, LinearLayout linearLayout37, TextView inviteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.linearLayout37 = linearLayout37;
        this.inviteButton = inviteButton;
    }

    public abstract void setViewModel(InviteMemberItemViewModel value);

    public static ViewDataBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Cast unchecked to this type, so the layout's generated binding must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.group_invite_item_view, root, attachToRoot);
    }

    public static ViewDataBindingBase2 inflate(LayoutInflater inflater) {
        // No parent, not attached; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static ViewDataBindingBase2 bind(View view) {
        // For a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
