/*
 * Abstract binding base for the lesson_more_step_item_view layout. It exposes the single stepText
 * view and a bindable PlaneDurationItemViewModel whose setter the concrete binding supplies. Each
 * static bind and inflate overload finishes in ViewDataBinding's bind or inflateInternal with this
 * layout id, using the default binding component when none is given.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonMoreStepItemViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView stepText;

    /**
     * stepText arrives already resolved from the inflated views, and the constructor only stores
     * it.
     */
    public LessonMoreStepItemViewBinding(Object component, View root, int localFieldCount
        , android.widget.TextView stepText
        ) {
        super(component, root, localFieldCount);
        this.stepText = stepText;
    }

    /**
     * Attaches a binding to a view already inflated from lesson_more_step_item_view.
     */
    public static LessonMoreStepItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonMoreStepItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PlaneDurationItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PlaneDurationItemViewModel viewModel);
    /**
     * A direct write here is only a field assignment and requests no rebind.
     */
    @androidx.databinding.Bindable
    public PlaneDurationItemViewModel viewModel;

    @Deprecated
    public static LessonMoreStepItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LessonMoreStepItemViewBinding) bind(component, view, R.layout.lesson_more_step_item_view);
    }

    @Deprecated
    @NonNull
    public static LessonMoreStepItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LessonMoreStepItemViewBinding) inflateInternal(inflater, R.layout.lesson_more_step_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static LessonMoreStepItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params apply to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonMoreStepItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LessonMoreStepItemViewBinding) inflateInternal(inflater, R.layout.lesson_more_step_item_view, null, false, component);
    }
}
