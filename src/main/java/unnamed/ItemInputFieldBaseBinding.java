/*
 * Exposes the views of a titled text-entry dialog and declares five bindable variables: a top
 * flag, a click command, and observable title, unit and weight strings. Callers get an instance
 * from inflate or bind and then call the setters. The concrete subclass implements those setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvilin.fitness.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Base of the generated binding for layout dialog_wriet_weight: its views and variables.
 */
public abstract class ItemInputFieldBaseBinding extends ViewDataBinding {
    public final TextInputLayout edt;
    public final TextInputEditText weightEdit;
    public final ImageView indicatorImage;
    public final TextView actionText;
    public final TextView titleText;

    /**
     * Stored as observable holders, so a caller can pass one object and later change its value
     * through set() instead of passing a new one.
     */
    @Bindable
    protected ObservableBoolean isTop;

    @Bindable
    protected BindingCommand onClickCommand;

    @Bindable
    protected ObservableField<String> title;

    @Bindable
    protected ObservableField<String> unit;

    @Bindable
    protected ObservableField<String> weight;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The five views are stored
     * as found in the inflated layout.
     */
    protected ItemInputFieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout edt, TextInputEditText weightEdit, ImageView indicatorImage, TextView actionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edt = edt;
        this.weightEdit = weightEdit;
        this.indicatorImage = indicatorImage;
        this.actionText = actionText;
        this.titleText = titleText;
    }

    /**
     * Each abstract setter is supplied by the subclass for the matching variable above.
     */
    public abstract void setIsTop(ObservableBoolean value);

    public abstract void setOnClickCommand(BindingCommand value);

    public abstract void setTitle(ObservableField<String> value);

    public abstract void setUnit(ObservableField<String> value);

    public abstract void setWeight(ObservableField<String> value);

    /**
     * The returned binding is of this type only when the inflated layout is dialog_wriet_weight.
     */
    public static ItemInputFieldBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_wriet_weight, root, attachToRoot);
    }

    public static ItemInputFieldBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInputFieldBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
