/*
 * Abstract data binding for the fragment_my_sport layout, holding an included toolbar binding, a
 * tab layout, a ViewPager2 and a bindable ToolbarViewModel. The plain bind and inflate overloads
 * pass DataBindingUtil's default component to deprecated overloads. Those overloads pass the
 * layout id to ViewDataBinding and cast what it returns. setViewModel is left to the concrete
 * subclass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMySportBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, not a single view.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Null until setViewModel assigns it in the subclass.
     */
    @Bindable
    public ToolbarViewModel viewModel;

    /**
     * obj is the binding component and i is forwarded untouched to the base class.
     */
    public FragmentMySportBinding(Object obj, View view, int i, ToolbarBinding toolbarBinding, TabLayout tabLayout, ViewPager2 viewPager) {
        super(obj, view, i);
        this.toolbar = toolbarBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentMySportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMySportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ToolbarViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Deprecated
    public static FragmentMySportBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast succeeds only for a view whose layout is fragment_my_sport.
        return (FragmentMySportBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_my_sport);
    }

    @Deprecated
    @NonNull
    public static FragmentMySportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentMySportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_my_sport, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentMySportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMySportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentMySportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_my_sport, null, false, obj);
    }
}
