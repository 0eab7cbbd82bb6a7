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
    public final LinearLayout btnAdjustDay;
    public final LinearLayout btnAdjustPlane;
    public final TextView btnCancel;
    public final LinearLayout btnExit;

    protected PlanAdjustDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnAdjustDay, LinearLayout btnAdjustPlane, TextView btnCancel, LinearLayout btnExit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdjustDay = btnAdjustDay;
        this.btnAdjustPlane = btnAdjustPlane;
        this.btnCancel = btnCancel;
        this.btnExit = btnExit;
    }

    public static PlanAdjustDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_adjust_plane, root, attachToRoot);
    }

    public static PlanAdjustDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlanAdjustDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
