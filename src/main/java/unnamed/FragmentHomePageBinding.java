/*
 * Binds the views of the fragment_home_page layout to typed fields plus a HomePageViewModel
 * variable, and leaves the binding logic to a concrete subclass that implements setViewModel.
 * Callers get an instance either by wrapping an already inflated root view with bind or by
 * inflating the layout with an inflate overload. Every overload without a component argument
 * passes DataBindingUtil's default component to a deprecated overload, and only those deprecated
 * overloads name the layout resource. The view fields are final once constructed, while viewModel
 * stays null until a subclass assigns it.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView messageIcon;
    @NonNull
    public final AppCompatImageView qrCodeIcon;
    @NonNull
    public final AppCompatImageView settingsIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView signatureText;
    /**
     * Unlike the view fields this one is mutable and nullable; the subclass's setViewModel writes
     * it, and getViewModel only reads it, so it returns null before any model has been set.
     */
    @Bindable
    public HomePageViewModel viewModel;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ConstraintLayout statsLayout;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The arguments arrive in a fixed positional order that does not follow the field
     * declarations: the first image view becomes settingsIcon and the fourth becomes backIcon. Any
     * caller building this binding must keep that exact order. The object, view and count are
     * passed to ViewDataBinding unchanged.
     */
    public FragmentHomePageBinding(Object object, View view, int n, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, LinearLayout linearLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout4, SmartRefreshLayout smartRefreshLayout, TabLayout tabLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ConstraintLayout constraintLayout5, MaterialToolbar materialToolbar, CollapsingToolbarLayout collapsingToolbarLayout, ViewPager2 viewPager2) {
        super(object, view, n);
        this.appBarLayout = appBarLayout;
        this.settingsIcon = appCompatImageView;
        this.messageIcon = appCompatImageView2;
        this.qrCodeIcon = appCompatImageView3;
        this.headerLayout = constraintLayout;
        this.statsLayout = constraintLayout2;
        this.infoLayout = constraintLayout3;
        this.backIcon = appCompatImageView4;
        this.shareIcon = appCompatImageView5;
        this.tabContainer = linearLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = constraintLayout4;
        this.refreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.followCountText = textView;
        this.fansCountText = textView2;
        this.likeCountText = textView3;
        this.nicknameText = textView4;
        this.signatureText = textView5;
        this.levelText = textView6;
        this.rankText = textView7;
        this.dateText = textView8;
        this.bottomLayout = constraintLayout5;
        this.toolbar = materialToolbar;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.viewPager = viewPager2;
    }

    /**
     * The view should be a root inflated from fragment_home_page, because the delegated call looks
     * the binding up by that layout id.
     */
    public static FragmentHomePageBinding bind(@NonNull View view) {
        return FragmentHomePageBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bl is the attach-to-parent flag and passes straight through to inflateInternal; viewGroup
     * may be null.
     */
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        return FragmentHomePageBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HomePageViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Hands the layout id to ViewDataBinding.bind and casts the result, so the binding created for
     * fragment_home_page must be a FragmentHomePageBinding.
     */
    @Deprecated
    public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object object) {
        return (FragmentHomePageBinding)ViewDataBinding.bind(object, view, R.layout.fragment_home_page);
    }

    /**
     * Every inflate overload that attaches to a parent ends up here, and here the layout resource
     * is named.
     */
    @Deprecated
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        return (FragmentHomePageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_page, viewGroup, bl, object);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy itself.
     */
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return FragmentHomePageBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (FragmentHomePageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_page, null, false, object);
    }

    /**
     * Left to the concrete subclass, which decides how assigning a model refreshes the views.
     */
    public abstract void setViewModel(@Nullable HomePageViewModel viewModel);
}
