/*
 * Base binding type for the lesson_item_view_new layout, holding an AllLessonItemViewModel4 that
 * subclasses apply through setViewModel. The static bind and inflate helpers attach to an existing
 * view or inflate the layout, then cast the framework's result to this type.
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

public abstract class LessonItemViewNewBinding extends ViewDataBinding {

    @Bindable
    public AllLessonItemViewModel4 viewModel;


    /**
     * Passes the local observed-field count straight to ViewDataBinding.
     */
    public LessonItemViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The short overloads pass the default component from DataBindingUtil to the deprecated
     * overloads below.
     */
    public static LessonItemViewNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonItemViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonItemViewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AllLessonItemViewModel4 getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses decide how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable AllLessonItemViewModel4 ViewModel);

    @Deprecated
    public static LessonItemViewNewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (LessonItemViewNewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.lesson_item_view_new);
    }

    @Deprecated
    @NonNull
    public static LessonItemViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (LessonItemViewNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_item_view_new, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LessonItemViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // somewhere itself.
        return (LessonItemViewNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_item_view_new, null, false, _bindingComponent);
    }
}
