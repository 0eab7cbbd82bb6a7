/*
 * Declares the views and the NotifyViewModel variable of fragment_notify, with static inflate and
 * bind helpers. A subclass supplies setViewModel and the binding work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.notify.NotifyViewModel;

/**
 * Base of the generated binding for layout fragment_notify: its views and variables.
 */
public abstract class NotifyBindingBase extends ViewDataBinding {
    public final View pushTimeView;
    /**
     * The switch and the status texts are exposed for direct access by callers; no values are
     * bound to them in this class.
     */
    public final Switch switchNotify;
    public final ImageView imgGo;
    /**
     * Binding of the included toolbar layout, so its views are reachable through it.
     */
    public final ToolbarBinding toolbarBinding;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final TextView notifyStatusText;
    public final RelativeLayout layoutNotify;
    public final TextView tvState;
    public final View vd;

    @Bindable
    protected NotifyViewModel viewModel;

    protected NotifyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View pushTimeView, Switch switchNotify, ImageView imgGo, ToolbarBinding toolbarBinding, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView notifyStatusText, RelativeLayout layoutNotify, TextView tvState, View vd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pushTimeView = pushTimeView;
        this.switchNotify = switchNotify;
        this.imgGo = imgGo;
        this.toolbarBinding = toolbarBinding;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.notifyStatusText = notifyStatusText;
        this.layoutNotify = layoutNotify;
        this.tvState = tvState;
        this.vd = vd;
    }

    public abstract void setViewModel(NotifyViewModel value);

    public static NotifyBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the generated binding for fragment_notify, typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notify, root, attachToRoot);
    }

    public static NotifyBindingBase inflate(LayoutInflater inflater) {
        // No parent: nothing is attached and the root's layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    public static NotifyBindingBase bind(View view) {
        // The view must be the root of an inflated fragment_notify. An existing binding on it is
        // returned instead of a new one.
        return DataBindingUtil.bind(view);
    }
}
