/*
 * Gives typed access to the close icon, lesson list and empty-state text of the
 * dialog_lesson_search_sort layout, along with one bindable SearchViewModel variable that the
 * layout reads. Instances come only from the static inflate and bind methods, which delegate to
 * ViewDataBinding. ViewDataBinding returns the concrete subclass that implements setViewModel. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;

public abstract class LessonSearchSortDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView lessonList;
    @NonNull
    public final TextView emptyView;
    /**
     * Null until setViewModel is called, so views bound to it have no data before then.
     */
    @Bindable

    public SearchViewModel viewModel;

    /**
     * Stores the views found in the inflated tree and passes localFieldCount to the superclass for
     * observable-field tracking.
     */
    public LessonSearchSortDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeIcon, RecyclerView lessonList, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.lessonList = lessonList;
        this.emptyView = emptyView;
    }

    @NonNull
    public static LessonSearchSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonSearchSortDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is detached and the caller must add it to
        // a window or container.
        return (LessonSearchSortDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lesson_search_sort, null, false, bindingComponent);
    }

    @NonNull
    public static LessonSearchSortDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonSearchSortDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a parent lets the layout's root parameters resolve against it; attachToRoot
        // decides whether it is also added.
        return (LessonSearchSortDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lesson_search_sort, root, attachToRoot, bindingComponent);
    }

    public static LessonSearchSortDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonSearchSortDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on a view whose layout is dialog_lesson_search_sort, since the library's
        // result is cast to this type.
        return (LessonSearchSortDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_lesson_search_sort);
    }

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
