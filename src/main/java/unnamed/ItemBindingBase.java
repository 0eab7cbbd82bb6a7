/*
 * Exposes five views of dialog_ask and an ObservableBoolean isTop variable. A concrete binding
 * implements setIsTop and binds the flag, and the static methods inflate or bind the layout
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout dialog_ask: its views and variables.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView23;
    public final TextView btnSave;
    public final ImageView indicator;
    public final TextView textView12;
    public final TextView textView126;

    /**
     * This is an observable flag, so a binding that registers it can follow later value changes
     * without another setIsTop call.
     */
    @Bindable
    protected ObservableBoolean isTop;

    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView23, TextView btnSave, ImageView indicator, TextView textView12, TextView textView126) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView23 = appCompatImageView23;
        this.btnSave = btnSave;
        this.indicator = indicator;
        this.textView12 = textView12;
        this.textView126 = textView126;
    }

    public abstract void setIsTop(ObservableBoolean value);

    /**
     * With attachToRoot true the view is added to root immediately. With false it is only
     * inflated, using root for layout parameters.
     */
    public static ItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ask, root, attachToRoot);
    }

    public static ItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
