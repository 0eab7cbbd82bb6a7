/*
 * Abstract binding base for the lesson_filter_item_view_new layout. It holds no view references,
 * only the bindable view model whose setter the concrete binding supplies. Its static bind and
 * inflate methods resolve to ViewDataBinding's bind or inflateInternal with that layout id, and
 * the default binding component fills in when the caller gives none.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonFilterItemViewNewBinding extends ViewDataBinding {



    /**
     * Passes only the component, root view and observed field count up; this class stores no
     * views.
     */
    public LessonFilterItemViewNewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LessonFilterItemViewNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonFilterItemViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LessonFilterItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable LessonFilterItemViewModel viewModel);
    /**
     * A direct write to this field requests no rebind by itself.
     */
    @androidx.databinding.Bindable
    public LessonFilterItemViewModel viewModel;

    @Deprecated
    public static LessonFilterItemViewNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LessonFilterItemViewNewBinding) bind(component, view, R.layout.lesson_filter_item_view_new);
    }

    @Deprecated
    @NonNull
    public static LessonFilterItemViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LessonFilterItemViewNewBinding) inflateInternal(inflater, R.layout.lesson_filter_item_view_new, root, attachToRoot, component);
    }

    @NonNull
    public static LessonFilterItemViewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonFilterItemViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root view gets no parent layout params.
        return (LessonFilterItemViewNewBinding) inflateInternal(inflater, R.layout.lesson_filter_item_view_new, null, false, component);
    }
}
