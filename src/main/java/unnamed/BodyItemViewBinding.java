/*
 * Data-binding class for the body_item_view layout: it holds that layout's label TextView and a
 * bindable EnduranceSubItemViewModel variable. The bind and inflate overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding.bind or inflateInternal with the body_item_view layout id
 * and cast the result to this type. A concrete subclass implements setViewModel, which decides how
 * the model reaches the view.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class BodyItemViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @Bindable
    public EnduranceSubItemViewModel viewModel;

    /**
     * The int goes to ViewDataBinding as its count of locally observed fields, and the TextView
     * becomes the final label field.
     */
    public BodyItemViewBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.label = textView;
    }

    public static BodyItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BodyItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public EnduranceSubItemViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static BodyItemViewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BodyItemViewBinding) ViewDataBinding.bind(obj, view, R.layout.body_item_view);
    }

    @Deprecated
    @NonNull
    public static BodyItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BodyItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.body_item_view, viewGroup, z, obj);
    }

    @NonNull
    public static BodyItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BodyItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, so the inflated view gets no parent layout params and is
        // not attached anywhere.
        return (BodyItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.body_item_view, null, false, obj);
    }

    /**
     * Abstract, so each concrete subclass decides how the model is stored and applied to label.
     */
    public abstract void setViewModel(@Nullable EnduranceSubItemViewModel enduranceSubItemViewModel);
}
