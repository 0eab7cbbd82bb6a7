/*
 * Declares the data binding for the fragment_pay_over layout, exposing the image, the included
 * toolbar binding, the title view and a bindable OVerViewModel. Its static bind and inflate
 * overloads create instances. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those hand the layout id to ViewDataBinding.bind
 * or inflateInternal and cast the result.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.vip.over.OVerViewModel;

public abstract class PayOverFragmentBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public OVerViewModel viewModel;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final TextView textTitle;

    public PayOverFragmentBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ToolbarBinding toolbarBinding, TextView textView) {
        // The int goes to ViewDataBinding unchanged, as its count of observed local fields.
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.includedToolbar = toolbarBinding;
        this.textTitle = textView;
    }

    public static PayOverFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayOverFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OVerViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Subclasses implement this; getViewModel only returns the field that they set.
     */
    public abstract void setViewModel(@Nullable OVerViewModel oVerViewModel);

    @Deprecated
    public static PayOverFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (PayOverFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_pay_over);
    }

    @Deprecated
    @NonNull
    public static PayOverFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PayOverFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_pay_over, viewGroup, z, obj);
    }

    @NonNull
    public static PayOverFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root is not attached; the three-argument form can
        // attach it to a given parent when its flag is true.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayOverFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (PayOverFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_pay_over, null, false, obj);
    }
}
