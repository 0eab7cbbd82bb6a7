/*
 * Typed holder and factory for the lesson_topic_item_view layout. It exposes an icon ImageView, a
 * title TextView and a bindable CollectCourseItemViewModel. A concrete subclass implements
 * setViewModel. The static inflate and bind overloads differ only in whether a parent, an attach
 * flag or a binding component is given, and each one ends in a ViewDataBinding call with this
 * layout id.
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

public abstract class LessonTopicItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @Bindable
    public CollectCourseItemViewModel viewModel;

    /**
     * Both views are passed in by the subclass after it maps the layout, and they are kept as
     * final fields.
     */
    public LessonTopicItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable CollectCourseItemViewModel viewModel);
    /**
     * Returns the viewModel field, which is null until it is set.
     */
    @Nullable
    public CollectCourseItemViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static LessonTopicItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonTopicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static LessonTopicItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LessonTopicItemViewBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.lesson_topic_item_view, null, false, bindingComponent);
    }
    @Deprecated @NonNull
    public static LessonTopicItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. In either case the
        // returned binding is for the inflated layout.
        return (LessonTopicItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lesson_topic_item_view, root, attachToRoot, bindingComponent);
    }
    public static LessonTopicItemViewBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LessonTopicItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of lesson_topic_item_view for the cast to succeed.
        return (LessonTopicItemViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.lesson_topic_item_view);
    }
}
