/*
 * Abstract base for the call dialog binding. It exposes the call and cancel buttons and the root
 * layout, holds the bindable number, and provides inflate and bind helpers for
 * R.layout.dialog_call. The subclass implements setNumber.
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
 * Base of the generated binding for layout dialog_call: its views and variables.
 */
public abstract class DialogCallBindingBase extends ViewDataBinding {
    public final TextView btnCall;
    public final TextView btnCancel;
    public final LinearLayout rootLayout;

    @Bindable
    protected String number;

    protected DialogCallBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCall, TextView btnCancel, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnCancel = btnCancel;
        this.rootLayout = rootLayout;
    }

    public abstract void setNumber(String value);

    /**
     * DataBindingUtil returns the generated subclass for this layout, typed as this base.
     */
    public static DialogCallBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_call, root, attachToRoot);
    }

    /**
     * No parent and no attaching, so the returned root is detached.
     */
    public static DialogCallBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCallBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
