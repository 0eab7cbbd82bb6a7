/*
 * Abstract data-binding class for the layout fragment_lesson_top. It holds the layout's app bar,
 * header, tab, toolbar and pager views as public final fields, keeps the bindable view model, and
 * offers static inflate and bind factories. Every factory goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id and casts the
 * result. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * Subclasses supply setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.top.TopViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class TopFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ViewPager2 viewPager;


    /**
     * Left for subclasses to assign in setViewModel; getViewModel returns it, and it is null until
     * set.
     */
    @Bindable
    public TopViewModel viewModel;


    /**
     * i is passed straight to ViewDataBinding as its count of observable slots. The eight views
     * arrive in the order the fields are declared, and the two ConstraintLayouts are told apart
     * only by position.
     */
    public TopFragmentBinding(Object o, View view, int i, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TabLayout tabLayout, MaterialToolbar materialToolbar, CollapsingToolbarLayout collapsingToolbarLayout, ViewPager2 viewPager2) {
        super(o, view, i);
        this.appBarLayout = appBarLayout;
        this.contentLayout = constraintLayout;
        this.imageView = imageView;
        this.headerLayout = constraintLayout2;
        this.tabLayout = tabLayout;
        this.toolbar = materialToolbar;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.viewPager = viewPager2;
    }



    public abstract void setViewModel(@Nullable TopViewModel topViewModel);

    @Nullable
    public TopViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TopFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (TopFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, (int) R.layout.fragment_lesson_top, (ViewGroup) null, false, obj);
    }

    @NonNull
    public static TopFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (TopFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, (int) R.layout.fragment_lesson_top, viewGroup, z, obj);
    }

    public static TopFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from fragment_lesson_top instead of inflating a new one.
        return (TopFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_lesson_top);
    }
}
