/*
 * Abstract data-binding base for a plan lesson item. It keeps the cover and status image views,
 * declares setViewModel for a PlaneLessonItemViewModel, and offers static inflate and bind helpers
 * over the plan_info_body_item_view layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout plan_info_body_item_view: its views and variables.
 */
public abstract class CourseItemBindingBase extends ViewDataBinding {
    public final ImageView imageCover;
    public final AppCompatImageView imageStatus;

    @Bindable
    protected PlaneLessonItemViewModel viewModel;

    /**
     * Receives the two image views already resolved by the generated subclass and stores them as
     * final fields.
     */
    protected CourseItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageCover, AppCompatImageView imageStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCover = imageCover;
        this.imageStatus = imageStatus;
    }

    public abstract void setViewModel(PlaneLessonItemViewModel value);

    /**
     * Returns the generated subclass for this layout; with attachToRoot false the view is not
     * attached to root.
     */
    public static CourseItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.plan_info_body_item_view, root, attachToRoot);
    }

    public static CourseItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static CourseItemBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
