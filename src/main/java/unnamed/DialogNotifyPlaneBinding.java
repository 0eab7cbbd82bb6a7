/*
 * Abstract base for the plan notice dialog binding. It exposes the add-course, add-plan and notify
 * rows and the cancel button, and offers inflate and bind helpers for
 * R.layout.dialog_notify_plane. It declares no bindable variables, so the binding carries views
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
 * Base of the generated binding for layout dialog_notify_plane: its views and variables.
 */
public abstract class DialogNotifyPlaneBinding extends ViewDataBinding {
    public final android.widget.LinearLayout btnAddCourse;
    public final android.widget.LinearLayout btnAddPlane;
    public final android.widget.TextView btnCancel;
    public final android.widget.LinearLayout btnNotify;

    /**
     * Positional: the subclass must pass add course, add plan, cancel and notify in this order.
     */
    protected DialogNotifyPlaneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnAddCourse, android.widget.LinearLayout btnAddPlane, android.widget.TextView btnCancel, android.widget.LinearLayout btnNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCourse = btnAddCourse;
        this.btnAddPlane = btnAddPlane;
        this.btnCancel = btnCancel;
        this.btnNotify = btnNotify;
    }

    /**
     * DataBindingUtil chooses the generated subclass for this layout and returns it typed as this
     * base.
     */
    public static DialogNotifyPlaneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_notify_plane, root, attachToRoot);
    }

    /**
     * Passes no parent and attachToRoot false, so the returned root is detached.
     */
    public static DialogNotifyPlaneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Reuses a binding already attached to the view, or creates one.
     */
    public static DialogNotifyPlaneBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
