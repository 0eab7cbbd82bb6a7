/*
 * Gives typed access to the views of the fragment_note_like_msg layout and holds its
 * LikeMsgViewModel. Every static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result to this type. The overloads that take
 * no component pass DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel; getViewModel only reads the field back, so it returns null until a model has been
 * set.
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
import com.welvilin.fitness.ui.fragment.mine.note.like.LikeMsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNoteLikeMsgBinding extends ViewDataBinding {

    /**
     * Null until setViewModel stores a model; marked bindable so layout expressions can observe
     * it.
     */
    @Bindable
    public LikeMsgViewModel viewModel;

    @NonNull
    public final AppCompatImageView ivLikeIcon;

    @NonNull
    public final ToolbarBinding emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Receives the views already found in the inflated layout and keeps them as final references,
     * so each field stays fixed for the life of the binding; localFieldCount goes to the base
     * class unchanged.
     */
    public FragmentNoteLikeMsgBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, ToolbarBinding toolbarBinding, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.ivLikeIcon = appCompatImageView;
        this.emptyLayout = toolbarBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.tvEmpty = textView;
    }

    public static FragmentNoteLikeMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNoteLikeMsgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoteLikeMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // Both bind overloads end here; the base bind call's result is cast to this class.
        return (FragmentNoteLikeMsgBinding) ViewDataBinding.bind(component, view, R.layout.fragment_note_like_msg);
    }

    @Nullable
    public LikeMsgViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    @NonNull
    public static FragmentNoteLikeMsgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentNoteLikeMsgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_note_like_msg, viewGroup, attachToParent, component);
    }

    public abstract void setViewModel(@Nullable LikeMsgViewModel likeMsgViewModel);

    @Deprecated
    @NonNull
    public static FragmentNoteLikeMsgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // container itself.
        return (FragmentNoteLikeMsgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_note_like_msg, null, false, component);
    }

    @NonNull
    public static FragmentNoteLikeMsgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is passed through; when it is true the inflated root is added to
        // viewGroup during inflation.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
