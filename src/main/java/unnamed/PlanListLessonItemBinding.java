/*
 * Declares the binding type for the plan_list_lesson_item layout. It holds three image views
 * (status, play, arrow), a content container, a nested RecyclerView, four text views and a
 * bindable CourseDetailViewModel. The concrete subclass passes the views to the constructor and
 * implements setViewModel. Static inflate and bind overloads produce an instance from the layout
 * through ViewDataBinding.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

public abstract class PlanListLessonItemBinding extends ViewDataBinding {
    /**
     * ivStatus and ivArrow are AppCompatImageView while ivPlay is a plain ImageView; the views in
     * the layout must be of these types or the subclass's casts fail.
     */
    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * A list nested inside each item row; its adapter is not set here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvCount;

    /**
     * Null until setViewModel stores a model.
     */
    @Bindable
    public CourseDetailViewModel viewModel;

    /**
     * Nine views are passed by position; the three images come first, then the container and list,
     * then the four texts.
     */
    public PlanListLessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView ivStatus, ImageView ivPlay, AppCompatImageView ivArrow,
                                     LinearLayout layoutContent, RecyclerView recyclerView, TextView tvTitle,
                                     TextView tvDuration, TextView tvTime, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.ivPlay = ivPlay;
        this.ivArrow = ivArrow;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvDuration = tvDuration;
        this.tvTime = tvTime;
        this.tvCount = tvCount;
    }

    /**
     * The subclass implements this by storing the model and scheduling the dependent bindings.
     */
    public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);

    @Nullable
    public CourseDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PlanListLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(); the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanListLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only lends layout
        // parameters. List adapters usually pass false.
        return (PlanListLessonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_list_lesson_item, root, attachToRoot, component);
    }

    @NonNull
    public static PlanListLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanListLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and with no parent.
        return (PlanListLessonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plan_list_lesson_item, null, false, component);
    }

    public static PlanListLessonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanListLessonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from plan_list_lesson_item in a binding.
        return (PlanListLessonItemBinding) ViewDataBinding.bind(component, view, R.layout.plan_list_lesson_item);
    }
}
