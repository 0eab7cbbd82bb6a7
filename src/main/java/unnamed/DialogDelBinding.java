/*
 * Abstract data binding for the dialog_del layout that holds its confirm, cancel and content views
 * and a bindable title. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result to this type. The binding created there
 * must therefore extend this class, or the cast throws.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class DialogDelBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final LinearLayout contentLayout;

    @androidx.databinding.Bindable
    public String title;

    /**
     * Receives views the subclass has already found; localFieldCount is passed through to
     * ViewDataBinding for observable-field tracking.
     */
    public DialogDelBinding(Object component, View root, int localFieldCount, TextView confirmView, TextView cancelView, LinearLayout contentView) {
        super(component, root, localFieldCount);
        confirmButton = confirmView;
        cancelButton = cancelView;
        contentLayout = contentView;
    }

    public static DialogDelBinding bind(@NonNull View view) {
        // The parameterless overloads all use the default component from DataBindingUtil.
        return DialogDelBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return DialogDelBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params, and with attachToParent true the inflated root is
        // also added to it.
        return DialogDelBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDelBinding bind(@NonNull View view, @Nullable Object object) {
        return (DialogDelBinding)ViewDataBinding.bind(object, view, R.layout.dialog_del);
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Deprecated
    @NonNull
    public static DialogDelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // object is passed on as the binding component.
        return (DialogDelBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_del, null, false, object);
    }

    @Deprecated
    @NonNull
    public static DialogDelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (DialogDelBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_del, viewGroup, attachToParent, object);
    }

    public abstract void setTitle(@Nullable String title);
}
