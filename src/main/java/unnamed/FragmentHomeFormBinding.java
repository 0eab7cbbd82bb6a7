/*
 * Typed data-binding base for the fragment_home_form layout, exposing the included toolbar
 * binding, the left and right linear layouts and the scroll view as fields, plus a FormViewModel
 * variable that a subclass binds through setViewModel. Every static inflate and bind method ends
 * in ViewDataBinding's inflateInternal or bind with this layout resource, supplies the default
 * binding component when none is given, and casts the result to this type.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.activity.form.FormViewModel;

public abstract class FragmentHomeFormBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding contentBinding;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Stays null until a model is set; getViewModel returns it as is.
     */
    @Bindable
    public FormViewModel viewModel;
    public FragmentHomeFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding contentBinding, LinearLayout leftLayout, LinearLayout rightLayout, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.scrollView = scrollView;
    }

    @Nullable
    public FormViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left to a subclass, which must store the model in viewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable FormViewModel viewModel);

    /**
     * Inflates a new view hierarchy; when attachToRoot is true the views are added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentHomeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is attached nowhere and gets no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentHomeFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that already holds the fragment_home_form hierarchy instead of inflating a new
     * one.
     */
    @Deprecated
    public static FragmentHomeFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeFormBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home_form);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_form, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_form, null, false, component);
    }

    /**
     * Same as the two-argument bind, with the default binding component filled in.
     */
    public static FragmentHomeFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
