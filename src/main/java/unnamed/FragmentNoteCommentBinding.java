/*
 * Abstract data-binding class for the fragment_note_comment layout. It keeps references to the
 * back button, the included title bar binding, the comment RecyclerView, a SmartRefreshLayout and
 * the send text, plus one bindable CommentMsgViewModel. The static inflate and bind methods mirror
 * each other, with the short overloads supplying DataBindingUtil's default component, and
 * setViewModel is left abstract for a subclass.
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
import com.welvilin.fitness.ui.fragment.mine.note.comment.CommentMsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNoteCommentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    /**
     * titleBar is the binding of an included layout rather than a view; the included views are
     * reached through it.
     */
    @NonNull
    public final ToolbarBinding titleBar;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView sendText;
    @Bindable
    public CommentMsgViewModel viewModel;

    @NonNull
    public static FragmentNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and false, so the caller must add the root to a
        // container.
        return (FragmentNoteCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_comment, null, false, component);
    }

    @NonNull
    public static FragmentNoteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the layout id resolving to a binding that extends this class.
        return (FragmentNoteCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_comment, parent, attachToParent, component);
    }

    public static FragmentNoteCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoteCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree of this layout without inflating.
        return (FragmentNoteCommentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_note_comment);
    }

    public abstract void setViewModel(@Nullable CommentMsgViewModel viewModel);

    @Nullable
    public CommentMsgViewModel getViewModel() {
        // Returns null until a view model has been stored.
        return viewModel;
    }

    /**
     * i goes to ViewDataBinding as the count of observable slots, and the other arguments are
     * assigned in order to the final view fields.
     */
    public FragmentNoteCommentBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ToolbarBinding toolbarBinding, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(obj, view, i);
        this.backButton = appCompatImageView;
        this.titleBar = toolbarBinding;
        this.commentList = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.sendText = textView;
    }
}
