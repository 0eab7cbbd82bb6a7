package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.vip.over.OVerViewModel;

/**
 * Binding base for R.layout.fragment_pay_over. A concrete subclass implements setViewModel.
 */
public abstract class PayOverFragmentBinding extends ViewDataBinding {

    /**
     * This field is marked bindable and is set through setViewModel.
     */
    @androidx.databinding.c
    public OVerViewModel viewModel;

    @gu2
    public final AppCompatImageView imageView;

    @gu2
    public final ToolbarBinding includedToolbar;

    @gu2
    public final TextView textTitle;

    public PayOverFragmentBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ToolbarBinding toolbarBinding, TextView textView) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.includedToolbar = toolbarBinding;
        this.textTitle = textView;
    }

    /**
     * The non-deprecated overloads use the default binding component.
     */
    public static PayOverFragmentBinding bind(@gu2 View view) {
        return bind(view, BindingComponents.getDefaultComponent());
    }

    @gu2
    public static PayOverFragmentBinding inflate(@gu2 LayoutInflater layoutInflater, @mw2 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, BindingComponents.getDefaultComponent());
    }

    @mw2
    public OVerViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@mw2 OVerViewModel oVerViewModel);

    @Deprecated
    public static PayOverFragmentBinding bind(@gu2 View view, @mw2 Object obj) {
        return (PayOverFragmentBinding) ViewDataBinding.g(obj, view, R.layout.fragment_pay_over);
    }

    @Deprecated
    @gu2
    public static PayOverFragmentBinding inflate(@gu2 LayoutInflater layoutInflater, @mw2 ViewGroup viewGroup, boolean z, @mw2 Object obj) {
        return (PayOverFragmentBinding) ViewDataBinding.I(layoutInflater, R.layout.fragment_pay_over, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @gu2
    public static PayOverFragmentBinding inflate(@gu2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    @gu2
    public static PayOverFragmentBinding inflate(@gu2 LayoutInflater layoutInflater, @mw2 Object obj) {
        return (PayOverFragmentBinding) ViewDataBinding.I(layoutInflater, R.layout.fragment_pay_over, null, false, obj);
    }
}
