/*
 * Declares the abstract binding for the course_item_view layout. It holds the eleven views the
 * layout exposes and the LessonItemViewModel3 they display, and offers static factories that
 * either inflate the layout or bind a view that is already inflated. Each factory without a
 * component argument fills in DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one. A concrete subclass supplies setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class CourseItemViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final ImageView imageViewFirst;

    @NonNull
    public final ImageView imageViewSecond;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageViewThird;

    @NonNull
    public final ImageView imageViewFourth;

    @NonNull
    public final ImageView imageViewFifth;

    @NonNull
    public final LinearLayout linearLayoutRoot;

    @NonNull
    public final ConstraintLayout constraintLayoutRoot;

    @NonNull
    public final TextView textViewFirst;

    @NonNull
    public final TextView textViewSecond;

    /**
     * Holds the model behind the views. getViewModel returns it unchanged, so it stays null until
     * a view model is set.
     */
    @androidx.databinding.Bindable
    public LessonItemViewModel3 viewModel;

    /**
     * The views must arrive in this fixed parameter order. localFieldCount tells the parent class
     * how many observables a subclass may register.
     */
    public CourseItemViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, ImageView imageViewFirst, ImageView imageViewSecond, TextView titleText, ImageView imageViewThird, ImageView imageViewFourth, ImageView imageViewFifth, LinearLayout linearLayoutRoot, ConstraintLayout constraintLayoutRoot, TextView textViewFirst, TextView textViewSecond) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.titleText = titleText;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.imageViewFifth = imageViewFifth;
        this.linearLayoutRoot = linearLayoutRoot;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }

    public abstract void setViewModel( @Nullable LessonItemViewModel3 viewModel);

    @Nullable
    public LessonItemViewModel3 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CourseItemViewBinding inflate( @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the result has no container layout params and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseItemViewBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Prefer this overload when the item goes into a container. The parent lets the inflater
        // build fitting layout params, and attachToRoot decides whether the views are added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated course_item_view, because the component-taking
     * overload binds it against that layout id.
     */
    public static CourseItemViewBinding bind( @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseItemViewBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means layout params from a container are not applied to
        // the inflated root.
        return (CourseItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_item_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CourseItemViewBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CourseItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_item_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static CourseItemViewBinding bind( @NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding produced for this view belongs to course_item_view.
        return (CourseItemViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.course_item_view);
    }
}
