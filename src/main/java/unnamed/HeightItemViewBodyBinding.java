/*
 * Data-binding class for the height_item_view_body layout: it exposes a label TextView and a
 * bindable NumberItemViewModel. Each short bind or inflate overload supplies DataBindingUtil's
 * default component and calls the deprecated overload that takes an explicit component. That
 * overload goes through ViewDataBinding.bind or inflateInternal with the height_item_view_body
 * layout id and casts the result to this type. setViewModel is abstract, and a concrete subclass
 * implements it.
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

public abstract class HeightItemViewBodyBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @Bindable
    public NumberItemViewModel viewModel;

    /**
     * The int is passed to ViewDataBinding as its count of locally observed fields, and the
     * TextView is stored as the final label.
     */
    public HeightItemViewBodyBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.label = textView;
    }

    public static HeightItemViewBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeightItemViewBodyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NumberItemViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static HeightItemViewBodyBinding bind(@NonNull View view, @Nullable Object obj) {
        return (HeightItemViewBodyBinding) ViewDataBinding.bind(obj, view, R.layout.height_item_view_body);
    }

    @Deprecated
    @NonNull
    public static HeightItemViewBodyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (HeightItemViewBodyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.height_item_view_body, viewGroup, z, obj);
    }

    @NonNull
    public static HeightItemViewBodyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeightItemViewBodyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the view is created standalone, neither attached nor given
        // parent layout params.
        return (HeightItemViewBodyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.height_item_view_body, null, false, obj);
    }

    /**
     * Each concrete subclass decides how the model is held and pushed into label.
     */
    public abstract void setViewModel(@Nullable NumberItemViewModel numberItemViewModel);
}
