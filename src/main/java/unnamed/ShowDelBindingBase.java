/*
 * Declares the views and two observable flags of the reply-action dialog, with the setters left to
 * the concrete binding. The static helpers inflate layout dialog_reply_del through DataBindingUtil
 * or attach to a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout dialog_reply_del: its views and variables.
 */
public abstract class ShowDelBindingBase extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView showDelView;
    public final TextView showView;
    public final LinearLayout layRoot;

    @Bindable
    protected ObservableBoolean showDel;

    @Bindable
    protected ObservableBoolean show;

    /**
     * The four views come from the inflated layout; _localFieldCount counts the observables the
     * concrete binding watches.
     */
    protected ShowDelBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView showDelView, TextView showView, LinearLayout layRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.showDelView = showDelView;
        this.showView = showView;
        this.layRoot = layRoot;
    }

    public abstract void setShowDel(ObservableBoolean value);

    public abstract void setShow(ObservableBoolean value);

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ShowDelBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_reply_del, root, attachToRoot);
    }

    /**
     * With no parent the view stays unattached and its layout params come from the layout alone.
     */
    public static ShowDelBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of an inflated dialog_reply_del layout.
     */
    public static ShowDelBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
