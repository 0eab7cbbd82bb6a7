/*
 * Holds the icon, title and subtitle views of the lesson_more_action_item_view layout together
 * with an ActionDetailViewModel2 variable. A subclass constructor supplies the three views, and
 * they never change after that. setViewModel is left abstract for that subclass. The bind and
 * inflate overloads all resolve the layout through ViewDataBinding and cast the result to this
 * type, using the default binding component unless one is passed.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonMoreActionItemViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView actionTitle;
    @NonNull
    public final TextView actionSubtitle;
    /**
     * Null until setViewModel stores a model; getViewModel returns the field unchanged, so callers
     * must handle null.
     */
    @Bindable
    public ActionDetailViewModel2 viewModel;

    /**
     * localFieldCount is forwarded to ViewDataBinding; the three views are stored without checks,
     * so they must be the views of this layout.
     */
    public LessonMoreActionItemViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView actionIcon, TextView actionTitle, TextView actionSubtitle) {

        super(bindingComponent, root, localFieldCount);
        this.actionIcon = actionIcon;
        this.actionTitle = actionTitle;
        this.actionSubtitle = actionSubtitle;
    }

    public static LessonMoreActionItemViewBinding bind(@NonNull View view) {

        // Binds an item view that is already inflated instead of inflating a new one.
        return LessonMoreActionItemViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonMoreActionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view itself.
        return LessonMoreActionItemViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ActionDetailViewModel2 getViewModel() {

        return this.viewModel;
    }

    @Deprecated
    public static LessonMoreActionItemViewBinding bind(@NonNull View view, @Nullable Object component) {

        // The cast assumes the view was inflated from lesson_more_action_item_view.
        return (LessonMoreActionItemViewBinding)ViewDataBinding.bind(component, view, R.layout.lesson_more_action_item_view);
    }

    @Deprecated
    @NonNull
    public static LessonMoreActionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (LessonMoreActionItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lesson_more_action_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static LessonMoreActionItemViewBinding inflate(@NonNull LayoutInflater inflater) {

        return LessonMoreActionItemViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonMoreActionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // No parent and no attaching: the returned root has no container layout parameters until
        // it is added somewhere.
        return (LessonMoreActionItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lesson_more_action_item_view, null, false, component);
    }

    public abstract void setViewModel(@Nullable ActionDetailViewModel2 viewModel);
}
