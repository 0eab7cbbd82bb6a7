/*
 * Abstract binding base for the fragment_weight layout. It holds the layout's views as final
 * fields and the bindable SettingViewModel, and leaves setViewModel to a subclass. The static
 * inflate and bind factories create instances, either by inflating the layout or by wrapping an
 * existing view. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;

public abstract class WeightFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Stays null until a subclass's setViewModel stores a value, so getViewModel can return null.
     */
    @Bindable
    public SettingViewModel mViewModel;

    /**
     * Subclasses pass views by position, and this parameter order differs from the field order, so
     * a subclass's casts must follow this signature exactly.
     */
    public WeightFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText, ToolbarBinding includedToolbar, ConstraintLayout rootLayout, RecyclerView recyclerView, LinearLayout footerLayout, LinearLayout contentLayout, TextView titleText) {
        // _localFieldCount sets how many observable fields the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.includedToolbar = includedToolbar;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WeightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_weight into root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<WeightFragmentBinding>inflateInternal(inflater, R.layout.fragment_weight, root, attachToRoot, component);
    }

    @NonNull
    public static WeightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view has no parent until the caller
        // adds it.
        return ViewDataBinding.<WeightFragmentBinding>inflateInternal(inflater, R.layout.fragment_weight, null, false, component);
    }

    public static WeightFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeightFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_weight layout, since the layout id is
        // used to choose the binding class before the cast.
        return (WeightFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_weight);
    }
}
