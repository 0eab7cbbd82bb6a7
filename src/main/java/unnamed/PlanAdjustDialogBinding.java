/*
 * Gives typed access to the four views of dialog_adjust_plane and static ways to get the binding.
 * DataBindingUtil picks the generated subclass from the layout id, and that subclass hands each
 * view to this constructor. No variables are declared, so the binding supplies view references
 * only.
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
 * Base of the generated binding for layout dialog_adjust_plane: its views and variables.
 */
public abstract class PlanAdjustDialogBinding extends ViewDataBinding {
    public final LinearLayout adjustDayView;
    public final LinearLayout delayView;
    public final TextView closeView;
    public final LinearLayout quitView;

    protected PlanAdjustDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adjustDayView, LinearLayout delayView, TextView closeView, LinearLayout quitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustDayView = adjustDayView;
        this.delayView = delayView;
        this.closeView = closeView;
        this.quitView = quitView;
    }

    public static PlanAdjustDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root at once; a non-null root also
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_adjust_plane, root, attachToRoot);
    }

    public static PlanAdjustDialogBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static PlanAdjustDialogBinding bind(View view) {
        // Reuses a view already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
