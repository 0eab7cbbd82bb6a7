/*
 * Declares the abstract data-binding type for the lesson_filter_item_title_view_new layout,
 * holding one LessonFilterItemViewModel variable that a concrete subclass pushes into the views
 * through setViewModel. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonFilterItemTitleViewBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    public LessonFilterItemViewModel viewModel;

    public LessonFilterItemTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LessonFilterItemViewModel ViewModel);

    @Nullable
    public LessonFilterItemViewModel getViewModel() {
        return viewModel;
    }

    public static LessonFilterItemTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonFilterItemTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of that layout, since bind resolves the
        // binding class registered for the layout id.
        return (LessonFilterItemTitleViewBinding) ViewDataBinding.bind(component, view, R.layout.lesson_filter_item_title_view_new);
    }

    @NonNull
    public static LessonFilterItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonFilterItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a hierarchy itself.
        return (LessonFilterItemTitleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_filter_item_title_view_new, null, false, component);
    }

    @NonNull
    public static LessonFilterItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonFilterItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LessonFilterItemTitleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_filter_item_title_view_new, root, attachToRoot, component);
    }
}
