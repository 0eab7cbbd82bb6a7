package unnamed;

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

/**
 * Views of fragment_home_page. A subclass supplies them through the constructor and implements
 * setViewModel.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
    @gu2
    public final AppBarLayout appBarLayout;
    @gu2
    public final AppCompatImageView backIcon;
    @gu2
    public final AppCompatImageView messageIcon;
    @gu2
    public final AppCompatImageView qrCodeIcon;
    @gu2
    public final AppCompatImageView settingsIcon;
    @gu2
    public final AppCompatImageView shareIcon;
    @gu2
    public final TabLayout tabLayout;
    @gu2
    public final TextView dateText;
    @gu2
    public final TextView fansCountText;
    @gu2
    public final TextView followCountText;
    @gu2
    public final TextView levelText;
    @gu2
    public final TextView likeCountText;
    @gu2
    public final TextView nicknameText;
    @gu2
    public final TextView rankText;
    @gu2
    public final TextView signatureText;
    /**
     * Set only through the abstract setViewModel; getViewModel returns it and may give null.
     */
    @Bindable
    public HomePageViewModel viewModel;
    @gu2
    public final CollapsingToolbarLayout collapsingToolbar;
    @gu2
    public final ConstraintLayout bottomLayout;
    @gu2
    public final ConstraintLayout contentLayout;
    @gu2
    public final ConstraintLayout headerLayout;
    @gu2
    public final ConstraintLayout infoLayout;
    @gu2
    public final ConstraintLayout statsLayout;
    @gu2
    public final LinearLayout tabContainer;
    @gu2
    public final MaterialToolbar toolbar;
    @gu2
    public final RecyclerView recyclerView;
    @gu2
    public final SmartRefreshLayout refreshLayout;
    @gu2
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional, and their order differs from the field declarations. For example,
     * the first three images are the settings, message and QR icons, and the back and share icons
     * come after three layouts. n is the number of observed fields and goes straight to the
     * superclass.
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
     * Uses the default binding component. The view must be the root of fragment_home_page, or the
     * cast fails.
     */
    public static FragmentHomePageBinding bind(@gu2 View view) {
        return FragmentHomePageBinding.bind(view, BindingComponents.getDefaultComponent());
    }

    @gu2
    public static FragmentHomePageBinding inflate(@gu2 LayoutInflater layoutInflater, @mw2 ViewGroup viewGroup, boolean bl) {
        return FragmentHomePageBinding.inflate(layoutInflater, viewGroup, bl, BindingComponents.getDefaultComponent());
    }

    @mw2
    public HomePageViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Takes the binding component as a plain Object, which may be null.
     */
    @Deprecated
    public static FragmentHomePageBinding bind(@gu2 View view, @mw2 Object object) {
        return (FragmentHomePageBinding)ViewDataBinding.bind(object, view, R.layout.fragment_home_page);
    }

    @Deprecated
    @gu2
    public static FragmentHomePageBinding inflate(@gu2 LayoutInflater layoutInflater, @mw2 ViewGroup viewGroup, boolean bl, @mw2 Object object) {
        return (FragmentHomePageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_page, viewGroup, bl, object);
    }

    @gu2
    public static FragmentHomePageBinding inflate(@gu2 LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a parent.
        return FragmentHomePageBinding.inflate(layoutInflater, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    @gu2
    public static FragmentHomePageBinding inflate(@gu2 LayoutInflater layoutInflater, @mw2 Object object) {
        return (FragmentHomePageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_page, null, false, object);
    }

    public abstract void setViewModel(@mw2 HomePageViewModel viewModel);
}
