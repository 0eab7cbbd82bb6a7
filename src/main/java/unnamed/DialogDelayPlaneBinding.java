/*
 * Abstract data-binding class for the dialog_delay_plane layout. It keeps final references to four
 * RelativeLayouts, an ImageView and two TextViews, plus three bindable variables whose setters a
 * subclass implements. The static inflate and bind factories delegate to ViewDataBinding with this
 * layout's resource ID and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class DialogDelayPlaneBinding extends ViewDataBinding {
    /**
     * Each bindable variable stays null until its abstract setter runs, and the getter returns the
     * field exactly as stored, so callers must handle null.
     */
    @Bindable
    public ObservableBoolean isTop;
    @Bindable
    public ObservableInt choseDelay;
    @Bindable
    public BindingCommand onClickCommand;
    /**
     * Views are fixed at construction and never reassigned, so they live as long as this binding.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    @Nullable
    public ObservableInt getChoseDelay() {
        return choseDelay;
    }

    /**
     * The subclass implements this setter; the base class only declares it so callers can set the
     * value without knowing the concrete type.
     */
    public abstract void setChoseDelay(@Nullable ObservableInt choseDelay);

    @Nullable
    public ObservableBoolean getIsTop() {
        return isTop;
    }

    public abstract void setIsTop(@Nullable ObservableBoolean isTop);

    @Nullable
    public BindingCommand getOnClickCommand() {
        return onClickCommand;
    }

    public abstract void setOnClickCommand(@Nullable BindingCommand onClickCommand);

    /**
     * Only stores the views; a subclass must pass them in this positional order, which differs
     * from the field order, and localFieldCount goes straight to ViewDataBinding.
     */
    public DialogDelayPlaneBinding(Object component, View root, int localFieldCount, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, ImageView image, TextView text1, TextView text2) {
        super(component, root, localFieldCount);
        this.imageView = image;
            this.relativeLayout1 = layout1;
                this.relativeLayout2 = layout2;
                    this.relativeLayout3 = layout3;
                        this.relativeLayout4 = layout4;
                    this.textView1 = text1;
                this.textView2 = text2;
    }

    @NonNull
    public static DialogDelayPlaneBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the deprecated overload with the default component, so the view has no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDelayPlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false means the returned root is not attached to any
        // container.
        return (DialogDelayPlaneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delay_plane, null, false, component);
    }

    @NonNull
    public static DialogDelayPlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDelayPlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The root is added to parent only when parent is non-null and attachToParent is true.
        return (DialogDelayPlaneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delay_plane, parent, attachToParent, component);
    }

    public static DialogDelayPlaneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDelayPlaneBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated view; the cast relies on the view having been inflated from
        // dialog_delay_plane.
        return (DialogDelayPlaneBinding)ViewDataBinding.bind(component, view, R.layout.dialog_delay_plane);
    }
}
