/*
 * Abstract binding type for the lesson_search_filter_item_title_view layout. It holds a
 * SearchItemViewModel2 that a concrete subclass stores through setViewModel and that getViewModel
 * returns. The static inflate and bind methods create or attach the binding. The overloads without
 * a component supply the default DataBindingComponent and delegate to the deprecated overloads,
 * which call ViewDataBinding with this layout id.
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

public abstract class FilterItemTitleViewBinding extends ViewDataBinding {

    @Bindable
    public SearchItemViewModel2 mViewModel;

    public FilterItemTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation is expected to store the model in mViewModel so that getViewModel returns
     * it.
     */
    public abstract void setViewModel(@Nullable SearchItemViewModel2 viewModel);

    @Nullable
    public SearchItemViewModel2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FilterItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable() Object component) {
        // Passes no parent and no attach flag, so the returned root view is not attached to any
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lesson_search_filter_item_title_view, null, false, component);
    }

    @NonNull
    public static FilterItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable() ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lesson_search_filter_item_title_view, root, attachToRoot, component);
    }

    public static FilterItemTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterItemTitleViewBinding bind(@NonNull View view, @Nullable() Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return ViewDataBinding.bind(component, view, R.layout.lesson_search_filter_item_title_view);
    }
}
