/*
 * Holds only the bindable LessonItemViewModel2 for lesson_filter_item_view and exposes no views.
 * The subclass's setViewModel stores the value and schedules a rebind. The static methods return
 * the generated subclass that DataBindingUtil picks from the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout lesson_filter_item_view: its views and variables.
 */
public abstract class PlanItemBindingBase extends ViewDataBinding {

    @Bindable
    protected LessonItemViewModel2 viewModel;

    protected PlanItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(LessonItemViewModel2 value);

    public static PlanItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root immediately.
        return DataBindingUtil.inflate(inflater, R.layout.lesson_filter_item_view, root, attachToRoot);
    }

    public static PlanItemBindingBase inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches the view.
        return inflate(inflater, null, false);
    }

    public static PlanItemBindingBase bind(View view) {
        // Wraps an existing view inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
