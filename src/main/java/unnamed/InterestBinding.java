/*
 * Data-binding base for the fragment_interest layout, holding a title, an included toolbar
 * binding, a content layout, a recycler list and a footer, plus a bindable setting view model.
 * Every bind and inflate overload goes through ViewDataBinding with that layout id, using
 * DataBindingUtil's default component unless one is given, while the concrete subclass implements
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;

public abstract class InterestBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView interestList;
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final TextView titleText;
    @androidx.databinding.Bindable
    public SettingViewModel viewModel;

    /**
     * The view parameters come in a different order from the field declarations, so callers must
     * pass them in the parameter order shown.
     */
    public InterestBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, ToolbarBinding toolbarInclude, ConstraintLayout contentLayout, RecyclerView interestList, LinearLayout footerLayout) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.toolbarInclude = toolbarInclude;
        this.contentLayout = contentLayout;
        this.interestList = interestList;
        this.footerLayout = footerLayout;
    }

    public static InterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InterestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the result is cast to this type, so the layout id
        // must map to an InterestBinding subclass.
        return (InterestBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_interest);
    }

    @NonNull
    public static InterestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Overloads without a component delegate to their component-taking twins with the default
        // component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InterestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (InterestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_interest, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static InterestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InterestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates detached and with no parent, so the caller adds the returned root to a
        // hierarchy.
        return (InterestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_interest, null, false, bindingComponent);
    }

    @Nullable
    public SettingViewModel getViewModel() {
        // Returns the field as last assigned, null before any assignment.
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable SettingViewModel settingViewModel);
}
