/*
 * Abstract data binding for the lesson_comment_item_view layout. It exposes three layout
 * containers, an icon, five text views and two nested RecyclerViews as final fields, plus a
 * bindable CommentItemViewModel. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.lesson_comment_item_view, while bind wraps a view
 * that already exists through ViewDataBinding.bind. setViewModel has no body here, so the object
 * these factories return is a subclass that pushes the model into the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

public abstract class LessonCommentItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView repliesList;

    @NonNull
    public final RecyclerView subRepliesList;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    /**
     * Holds the model last stored; getViewModel returns it directly, and it may be null.
     */
    @Bindable
    public CommentItemViewModel mViewModel;

    /**
     * Stores views resolved from the layout once. Every field is final, so each keeps pointing at
     * the same view for the life of the binding.
     */
    public LessonCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,LinearLayout containerLayout,
        AppCompatImageView iconView, ConstraintLayout itemLayout, ConstraintLayout actionLayout,
        TextView titleText, RecyclerView repliesList, RecyclerView subRepliesList, TextView dateText,
        TextView nameText, TextView contentText, TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.itemLayout = itemLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.repliesList = repliesList;
        this.subRepliesList = subRepliesList;
        this.dateText = dateText;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
    }
    @NonNull
        public static LessonCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the item takes layout params from root without being added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
        public static LessonCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LessonCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_comment_item_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LessonCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root layout attributes of the item layout are not applied on
        // inflation.
        return (LessonCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_comment_item_view, null, false, component);
    }
    public static LessonCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LessonCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated elsewhere from lesson_comment_item_view instead of inflating a new
        // one; a view from another layout does not fit the cast.
        return (LessonCommentItemBinding) ViewDataBinding.bind(component, view, R.layout.lesson_comment_item_view);
    }

    @Nullable
    public CommentItemViewModel getViewModel() {
        return mViewModel;
    }


    public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

}
