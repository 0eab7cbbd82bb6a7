/*
 * Abstract data-binding class for the lesson_reply_item_view layout that exposes the layout's
 * views as final fields beside a bindable ReplyItemViewModel2. The static bind and inflate
 * overloads all end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout
 * id. They use DataBindingUtil's default component when none is given and cast the result to this
 * type. How a new view model reaches the views is left to the abstract setViewModel, and
 * getViewModel returns the field.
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

public abstract class LessonReplyItemViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final AppCompatImageView imgGo;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final TextView layoutToolbar;
    @NonNull
    public final RecyclerView rvReply;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLikeCount;
    @Bindable
    public ReplyItemViewModel2 viewModel;

    /**
     * bindingComponent, root and localFieldCount go to the ViewDataBinding constructor, and the
     * remaining views are stored as given.
     */
    public LessonReplyItemViewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llRoot, AppCompatImageView imgGo, ConstraintLayout clContent, TextView layoutToolbar, RecyclerView rvReply, TextView tvNickname, TextView tvTime, TextView tvContent, TextView tvLikeCount) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.imgGo = imgGo;
        this.clContent = clContent;
        this.layoutToolbar = layoutToolbar;
        this.rvReply = rvReply;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
    }

    public static LessonReplyItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonReplyItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; the cast holds only if the view was built from
        // lesson_reply_item_view.
        return (LessonReplyItemViewBinding)ViewDataBinding.bind(component, view, R.layout.lesson_reply_item_view);
    }

    @NonNull
    public static LessonReplyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReplyItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonReplyItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LessonReplyItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lesson_reply_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LessonReplyItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the inflated root gets no layout params
        // from a parent.
        return (LessonReplyItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lesson_reply_item_view, (ViewGroup)null, false, component);
    }

    @Nullable
    public ReplyItemViewModel2 getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable ReplyItemViewModel2 viewModel);
}
