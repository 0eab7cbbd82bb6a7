/*
 * Exposes the views of the group invite layout and its GroupAddInviteViewModel variable: a search
 * field with a cancel icon, an included toolbar and a result list. Static inflate and bind helpers
 * go through DataBindingUtil with the fragment_group_add_invite resource. They return the concrete
 * binding, which implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.invite.add.GroupAddInviteViewModel;

/**
 * Base of the generated binding for layout fragment_group_add_invite: its views and variables.
 */
public abstract class FragmentGroupAddInviteBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView cancelView;
    public final com.google.android.material.textfield.TextInputEditText searchInput;
    /**
     * The toolbar include is held as its own binding, not as a view.
     */
    public final ToolbarBinding includedLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final android.widget.TextView textView7;

    /**
     * Marked bindable, which gives it a variable id. The subclass assigns it in setViewModel.
     */
    @Bindable
    protected com.welvilin.fitness.ui.fragment.mine.group.invite.add.GroupAddInviteViewModel mViewModel;

    /**
     * Every view comes already found in the inflated root, and the constructor only stores them.
     */
    protected FragmentGroupAddInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView cancelView, com.google.android.material.textfield.TextInputEditText searchInput, ToolbarBinding includedLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout searchLayout, com.google.android.material.textfield.TextInputLayout inputLayout, android.widget.TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.searchInput = searchInput;
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.inputLayout = inputLayout;
        this.textView7 = textView7;
    }

    public abstract void setViewModel(com.welvilin.fitness.ui.fragment.mine.group.invite.add.GroupAddInviteViewModel value);

    /**
     * attachToRoot decides whether the new view is added to root. When root is given, it may still
     * supply the layout params.
     */
    public static FragmentGroupAddInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_group_add_invite, root, attachToRoot);
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    public static FragmentGroupAddInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding for a view that was already inflated from this layout.
     */
    public static FragmentGroupAddInviteBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
