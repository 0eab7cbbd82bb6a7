/*
 * Declares the binding type for the lesson filter list item layout: one title TextView plus a
 * bindable DeleteFilterItemViewModel. The static bind and inflate overloads resolve to
 * ViewDataBinding calls with this layout resource, supplying DataBindingUtil's default component
 * when the caller omits one.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonFilterListItemViewBinding extends ViewDataBinding {




    @Bindable
    public DeleteFilterItemViewModel viewModel;

    @NonNull
    public final TextView itemTitle;


    /**
     * The int is forwarded to ViewDataBinding as the number of observed local fields.
     */
    public LessonFilterListItemViewBinding(Object obj, View view, int n, TextView itemTitle) {
        super(obj, view, n);
        this.itemTitle = itemTitle;
    }

    public abstract void setViewModel(@Nullable DeleteFilterItemViewModel deleteFilterItemViewModel);

    public static LessonFilterListItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonFilterListItemViewBinding bind(@NonNull View view,@Nullable Object obj) {
        // Checks the view against the layout resource and casts the resulting binding.
        return (LessonFilterListItemViewBinding)ViewDataBinding.bind(obj, view, R.layout.lesson_filter_list_item_view);
    }

    @NonNull
    public static LessonFilterListItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag) {
        // The flag controls whether the inflated root joins the given parent.
        return inflate(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonFilterListItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LessonFilterListItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag, @Nullable Object obj) {
        return (LessonFilterListItemViewBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.lesson_filter_list_item_view, viewGroup, flag, obj);
    }

    @Nullable
    public DeleteFilterItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    @Deprecated
    public static LessonFilterListItemViewBinding inflate(@NonNull LayoutInflater view, @Nullable Object obj) {
        // No parent is used and nothing is attached; the caller places the root view.
        return (LessonFilterListItemViewBinding)ViewDataBinding.inflateInternal(view, R.layout.lesson_filter_list_item_view, null, false, obj);
    }
}
