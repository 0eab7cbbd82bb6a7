/*
 * Abstract data-binding holder for a layout with one ImageView, typed by a comment message view
 * model. Every inflate overload ends in inflateInternal with the same layout resource, and the
 * shorter forms fill in DataBindingUtil's default component. bind wraps a view that is already
 * inflated instead of inflating a new one.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

/**
 * 动态下的评论上图片的view
 */
public abstract class CommentReplyImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * The field is bindable so that generated code can notify on it; getViewModel returns this
     * field, so it shows what setViewModel passed in only if the implementation assigns it here.
     */
    @Bindable
    public CommentMsgItemViewModel mViewModel;

    public CommentReplyImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imageView) {
        // _localFieldCount is the number of observable slots the concrete binding tracks, and it
        // is handed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable CommentMsgItemViewModel viewModel);

    @Nullable
    public CommentMsgItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CommentReplyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentReplyImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentReplyImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CommentReplyImageItemBinding>inflateInternal(inflater, R.layout.commed_reply_image_item_view,
                null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommentReplyImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CommentReplyImageItemBinding>inflateInternal(inflater, R.layout.commed_reply_image_item_view,
                root, attachToRoot, bindingComponent);
    }

    public static CommentReplyImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static CommentReplyImageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this same layout; with any other layout it
        // fails.
        return (CommentReplyImageItemBinding) bind(bindingComponent, view, R.layout.commed_reply_image_item_view);
    }
}
