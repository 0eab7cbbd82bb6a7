/*
 * Data-binding base for the reply image item layout: one ImageView plus a bindable
 * ReplyImageItemViewModel variable. Inflate and bind overloads without a bindings argument fall
 * back to DataBindingUtil.getDefaultComponent(); the deprecated overloads call ViewDataBinding
 * with the lesson_reply_image_item_view layout id.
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

public abstract class LessonReplyImageItemBinding extends ViewDataBinding {

    /**
     * Assigned through the subclass's setViewModel; getViewModel only reads it back, so it is null
     * until a model has been set.
     */
    @Bindable
    public ReplyImageItemViewModel viewModel;
    @NonNull
    public final ImageView image;

    public LessonReplyImageItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    /**
     * Declared abstract so the layout-specific subclass decides how a new model reaches the image
     * view.
     */
    public abstract void setViewModel(@Nullable ReplyImageItemViewModel viewModel);

    @Nullable
    public ReplyImageItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LessonReplyImageItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonReplyImageItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindings) {
        // The layout id decides which binding ViewDataBinding returns, and the cast to this type
        // relies on it.
        return (LessonReplyImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_reply_image_item_view, root, attachToRoot, bindings);
    }

    @NonNull
    public static LessonReplyImageItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent: null root and attachToRoot false, leaving attachment to the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonReplyImageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindings) {
        return (LessonReplyImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_reply_image_item_view, null, false, bindings);
    }

    /**
     * Binds to a view already inflated from this layout rather than inflating new views.
     */
    public static LessonReplyImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonReplyImageItemBinding bind(@NonNull View view, @Nullable Object bindings) {
        return (LessonReplyImageItemBinding) ViewDataBinding.bind(bindings, view, R.layout.lesson_reply_image_item_view);
    }

}
