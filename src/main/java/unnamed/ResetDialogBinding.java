/*
 * Abstract data binding for the dialog_reset layout, exposing its confirm button, content layout
 * and a bindable BindingCommand. Its bind and inflate overloads all reach ViewDataBinding.bind or
 * inflateInternal with the dialog_reset id and cast the result to this type.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class ResetDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Public and bindable, so it can be written directly or through the abstract setCommand.
     * getCommand returns whatever is stored, which is null by default.
     */
    @androidx.databinding.Bindable
    public BindingCommand command;

    /**
     * Only stores the views the subclass passes in; it does not look them up itself.
     */
    public ResetDialogBinding(Object component, View root, int localFieldCount, TextView textView, LinearLayout linearLayout) {
        super(component, root, localFieldCount);
        confirmButton = textView;
        contentLayout = linearLayout;
    }

    public static ResetDialogBinding bind(@NonNull View view) {
        // The parameterless overloads all use the default component from DataBindingUtil.
        return ResetDialogBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the inflated root gets no parent layout params and is not attached.
        return ResetDialogBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ResetDialogBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetDialogBinding bind(@NonNull View view, @Nullable Object object) {
        // The layout id given here tells the binder which binding to build for the view; object is
        // the binding component.
        return (ResetDialogBinding)ViewDataBinding.bind(object, view, R.layout.dialog_reset);
    }

    @Nullable
    public BindingCommand getCommand() {
        return this.command;
    }

    @Deprecated
    @NonNull
    public static ResetDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (ResetDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_reset, null, false, object);
    }

    @Deprecated
    @NonNull
    public static ResetDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // Passing attachToParent true adds the root to viewGroup as well as taking layout params
        // from it.
        return (ResetDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_reset, viewGroup, attachToParent, object);
    }

    public abstract void setCommand(@Nullable BindingCommand command);
}
