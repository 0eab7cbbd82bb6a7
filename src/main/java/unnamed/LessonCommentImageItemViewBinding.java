/*
 * Binds the lesson_comment_image_item_view layout to a bindable CommentImageItemViewModel and
 * exposes its root ConstraintLayout as a field. The one-argument bind and inflate overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding with this layout id and cast the result.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonCommentImageItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Not set in this class; getViewModel returns the field as it stands and may return null.
     */
    @Bindable
    public CommentImageItemViewModel viewModel;

    /**
     * The object, root view and int go to ViewDataBinding unchanged; rootLayout is kept as given.
     */
    public LessonCommentImageItemViewBinding(
            final Object o, final View view, final int n, final ConstraintLayout rootLayout) {
        super(o, view, n);
        this.rootLayout = rootLayout;
    }

    public static LessonCommentImageItemViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonCommentImageItemViewBinding bind(@NonNull final View view,
            @Nullable final Object o) {
        // Wraps an already inflated view instead of creating one; the cast expects this layout's
        // binding type.
        return (LessonCommentImageItemViewBinding) ViewDataBinding.bind(o, view,
                R.layout.lesson_comment_image_item_view);
    }

    @NonNull
    public static LessonCommentImageItemViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonCommentImageItemViewBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // With no parent and no attaching, the returned root is detached.
        return (LessonCommentImageItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.lesson_comment_image_item_view, null, false, o);
    }

    @NonNull
    public static LessonCommentImageItemViewBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean b) {
        // Keeps the caller's parent and attach flag, adding only the default component.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonCommentImageItemViewBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean b, @Nullable final Object o) {
        return (LessonCommentImageItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.lesson_comment_image_item_view, viewGroup, b, o);
    }

    @Nullable
    public CommentImageItemViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * A concrete subclass supplies how the model is stored.
     */
    public abstract void setViewModel(@Nullable final CommentImageItemViewModel p0);
}
