/*
 * Abstract data-binding class for the dialog_share layout. It holds a title TextView, four
 * ConstraintLayouts, a LinearLayout container and a divider View, and has no bindable variables.
 * The static inflate and bind factories delegate to ViewDataBinding with this layout's resource ID
 * and cast the result. Component-less overloads use DataBindingUtil's default component.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class DialogShareBinding extends ViewDataBinding {
    /**
     * All views are final and set once in the constructor, so they remain valid for the binding's
     * lifetime.
     */
    @NonNull
    public final ConstraintLayout shareLayout1;
    @NonNull
    public final ConstraintLayout shareLayout2;
    @NonNull
    public final ConstraintLayout shareLayout3;
    @NonNull
    public final ConstraintLayout shareLayout4;
    @NonNull
    public final LinearLayout shareContainer;
    @NonNull
    public final View shareDivider;
    @NonNull
    public final TextView shareTitle;

    /**
     * Only assigns the views. A subclass must pass the title first and the divider last, in this
     * exact order, which differs from the field order.
     */
    public DialogShareBinding(Object component, View root, int localFieldCount, TextView title, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4, LinearLayout container, View divider) {
        super(component, root, localFieldCount);
        this.shareTitle = title;
            this.shareLayout1 = layout1;
                this.shareLayout2 = layout2;
                    this.shareLayout3 = layout3;
                        this.shareLayout4 = layout4;
                            this.shareContainer = container;
                            this.shareDivider = divider;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToParent false leave the returned root detached from any
        // container.
        return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The root joins parent only when parent is non-null and attachToParent is true.
        return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, parent, attachToParent, component);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast relies on it having been inflated from dialog_share.
        return (DialogShareBinding)ViewDataBinding.bind(component, view, R.layout.dialog_share);
    }
}
