/*
 * Binds the lesson sort item layout to a single ConstraintLayout root and an
 * AllLessonItemViewModel3 through the Android data binding library. Every bind and inflate path
 * ends in ViewDataBinding.bind or inflateInternal with one fixed layout resource followed by a
 * cast. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class LessonSortItemViewBinding extends ViewDataBinding {

    /**
     * Starts as null. It is written through the abstract setViewModel and read back by
     * getViewModel.
     */
    @Bindable
    public AllLessonItemViewModel3 viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * rootLayout arrives already located, and localFieldCount is passed on unchanged to the base
     * class.
     */
    public LessonSortItemViewBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout) {
        super(obj, view, localFieldCount);
        this.rootLayout = constraintLayout;
    }

    public static LessonSortItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonSortItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AllLessonItemViewModel3 getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static LessonSortItemViewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view came from the lesson sort item layout whose id is passed here.
        return (LessonSortItemViewBinding) ViewDataBinding.bind(obj, view, R.layout.lesson_sort_item_view);
    }

    public abstract void setViewModel(@Nullable AllLessonItemViewModel3 allLessonItemViewModel3);

    @Deprecated
    @NonNull
    public static LessonSortItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (LessonSortItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lesson_sort_item_view, viewGroup, attachToParent, obj);
    }

    /**
     * Returns a root with no parent, because this path passes a null parent and false to
     * inflateInternal. The caller must attach it somewhere itself.
     */
    @NonNull
    public static LessonSortItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonSortItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LessonSortItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lesson_sort_item_view, null, false, obj);
    }
}
