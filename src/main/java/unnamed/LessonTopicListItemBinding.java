/*
 * The static bind and inflate methods create this binding by handing
 * R.layout.lesson_topic_list_item_view and a binding component to ViewDataBinding. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(). The bindable viewModel is read through
 * getViewModel and written through the abstract setViewModel that a concrete subclass implements.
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

/**
 * Binding for R.layout.lesson_topic_list_item_view. It holds the three views found in that layout
 * and the CollectCourseItemViewModel they are bound to.
 */
public abstract class LessonTopicListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public CollectCourseItemViewModel viewModel;

    /**
     * Views are assigned by position: the first ImageView becomes ivLeft, the second ivRight, and
     * the TextView tvTitle. obj and i go to the ViewDataBinding constructor.
     */
    public LessonTopicListItemBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.ivLeft = imageView;
        this.ivRight = imageView2;
        this.tvTitle = textView;
    }

    public static LessonTopicListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonTopicListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null until a model has been stored.
     */
    @Nullable
    public CollectCourseItemViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable CollectCourseItemViewModel collectCourseItemViewModel);

    @Deprecated
    public static LessonTopicListItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LessonTopicListItemBinding) ViewDataBinding.bind(obj, view, R.layout.lesson_topic_list_item_view);
    }

    /**
     * Inflates without a parent and without attaching, using the given component object.
     */
    @Deprecated
    @NonNull
    public static LessonTopicListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LessonTopicListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lesson_topic_list_item_view, null, false, obj);
    }

    @NonNull
    public static LessonTopicListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated root is added to viewGroup.
     */
    @Deprecated
    @NonNull
    public static LessonTopicListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LessonTopicListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lesson_topic_list_item_view, viewGroup, z, obj);
    }
}
