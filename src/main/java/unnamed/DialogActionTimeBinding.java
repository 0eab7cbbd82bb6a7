/*
 * Abstract data binding for the dialog_wriet_action_time layout. It keeps final references to the
 * title, confirm, unit and close views and the TextInputLayout, and it holds four bindable
 * variables: isTop, onClickCommand, target and unit. Every static bind and inflate overload ends
 * in ViewDataBinding.bind or inflateInternal with that layout id, and the short forms pass
 * DataBindingUtil's default component. A concrete subclass supplies the four abstract setters, and
 * the getters just return whatever the fields hold, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogActionTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextInputLayout tilTarget;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvUnit;

    @Bindable
    public ObservableBoolean isTop;

    @Bindable
    public BindingCommand onClickCommand;

    @Bindable
    public ObservableField<String> target;

    @Bindable
    public ObservableField<String> unit;

    /**
     * Called by the concrete subclass. ViewDataBinding receives localFieldCount as the number of
     * observable slots it may register, and the views arrive already located in the inflated
     * layout.
     */
    public DialogActionTimeBinding(Object obj, View view, int localFieldCount, TextView tvTitle, TextView tvConfirm, TextInputLayout tilTarget, ImageView ivClose, TextView tvUnit) {
        super(obj, view, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvConfirm = tvConfirm;
        this.tilTarget = tilTarget;
        this.ivClose = ivClose;
        this.tvUnit = tvUnit;
    }

    /**
     * The view must come from the dialog_wriet_action_time layout. This delegates to the
     * deprecated overload with the default component.
     */
    public static DialogActionTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActionTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ObservableBoolean getIsTop() {
        return this.isTop;
    }

    @Nullable
    public BindingCommand getOnClickCommand() {
        return this.onClickCommand;
    }

    @Nullable
    public ObservableField<String> getTarget() {
        return this.target;
    }

    @Nullable
    public ObservableField<String> getUnit() {
        return this.unit;
    }

    /**
     * These are abstract, so each concrete binding decides how a new value reaches the views.
     */
    public abstract void setIsTop(@Nullable ObservableBoolean observableBoolean);

    public abstract void setOnClickCommand(@Nullable BindingCommand bindingCommand);

    public abstract void setTarget(@Nullable ObservableField<String> observableField);

    public abstract void setUnit(@Nullable ObservableField<String> observableField);

    @Deprecated
    public static DialogActionTimeBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogActionTimeBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_wriet_action_time);
    }

    @Deprecated
    @NonNull
    public static DialogActionTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogActionTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_wriet_action_time, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static DialogActionTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogActionTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogActionTimeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_wriet_action_time, null, false, obj);
    }
}
