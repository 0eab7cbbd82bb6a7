/*
 * Declares the binding type for the lesson_plane_item_view layout. It has one image view and a
 * bindable AddPlanItemViewModel. The subclass stores the image reference through the constructor
 * and implements setViewModel. The static inflate and bind overloads produce an instance from this
 * layout, either by inflating it or by wrapping an existing view.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonPlaneItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @Bindable
    public AddPlanItemViewModel viewModel;

    /**
     * Stores the image view found by the subclass; _localFieldCount is the number of observable
     * fields the subclass watches.
     */
    public LessonPlaneItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    /**
     * The concrete subclass implements this; the field below is what getViewModel returns.
     */
    public abstract void setViewModel(@Nullable AddPlanItemViewModel viewModel);

    @Nullable
    public AddPlanItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LessonPlaneItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(); the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonPlaneItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated item is added to root; otherwise root, if given,
        // only provides layout parameters.
        return (LessonPlaneItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_plane_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static LessonPlaneItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonPlaneItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the view.
        return (LessonPlaneItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_plane_item_view, null, false, component);
    }

    public static LessonPlaneItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonPlaneItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated lesson_plane_item_view view in a binding and casts the result.
        return (LessonPlaneItemViewBinding) ViewDataBinding.bind(component, view, R.layout.lesson_plane_item_view);
    }
}
