/*
 * Abstract data-binding holder for the fragment_note_invite_msg layout. It exposes the layout's
 * back image, included toolbar binding, empty-state text, list and refresh container, plus the
 * bound InviteMsgViewModel. The static inflate and bind methods build an instance through
 * ViewDataBinding, using the default binding component unless one is passed to the deprecated
 * overloads.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.note.invite.InviteMsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InviteMsgFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final ToolbarBinding titleBar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public InviteMsgViewModel viewModel;

    /**
     * The arguments come in a different order from the field declarations: the recycler view and
     * refresh layout come before emptyText, so a subclass must pass them in this order.
     */
    public InviteMsgFragmentBinding(Object obj, View view, int i,
                                    AppCompatImageView appCompatImageView,
                                    ToolbarBinding toolbarBinding,
                                    RecyclerView recyclerView,
                                    SmartRefreshLayout refreshLayout,
                                    TextView emptyText) {
        super(obj, view, i);
        this.backImage = appCompatImageView;
        this.titleBar = toolbarBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable InviteMsgViewModel viewModel);

    @Nullable
    public InviteMsgViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static InviteMsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent; with a null parent
        // nothing is attached.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteMsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        return (InviteMsgFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_invite_msg, parent, attachToParent, obj);
    }

    @NonNull
    public static InviteMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteMsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (InviteMsgFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_invite_msg, null, false, obj);
    }

    public static InviteMsgFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteMsgFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that is already inflated instead of inflating a new one; the view is
        // expected to be the root of fragment_note_invite_msg.
        return (InviteMsgFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_note_invite_msg);
    }
}
