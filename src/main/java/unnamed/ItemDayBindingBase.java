/*
 * Holds the three views of the adjust-course layout and creates or attaches instances through
 * DataBindingUtil. The concrete subclass does the actual binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout dialog_adjust_course: its views and variables.
 */
public abstract class ItemDayBindingBase extends ViewDataBinding {
    public final LinearLayout adjustDayView;
    public final TextView closeView;
    public final LinearLayout deleteView;

    /**
     * Takes the views already found by the subclass and keeps them in final fields, so they never
     * change for the life of the binding.
     */
    protected ItemDayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adjustDayView, TextView closeView, LinearLayout deleteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustDayView = adjustDayView;
        this.closeView = closeView;
        this.deleteView = deleteView;
    }

    /**
     * DataBindingUtil returns the concrete subclass for this layout. With attachToRoot false, root
     * only supplies layout params.
     */
    public static ItemDayBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_adjust_course, root, attachToRoot);
    }

    /**
     * Passes a null root and no attach, so the caller must add the returned root view to a parent
     * itself.
     */
    public static ItemDayBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDayBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
