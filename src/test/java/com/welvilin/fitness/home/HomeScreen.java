package com.welvilin.fitness.home;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BannerInfo;
import com.welvilin.fitness.ui.fragment.home.HomeFragment;
import com.welvilin.fitness.ui.fragment.home.HomeViewModel;
import com.youth.banner.Banner;

import org.robolectric.RuntimeEnvironment;

/** Test helper for the home jobs: the start of a set-up user, on the home tab with its feed loaded. */
final class HomeScreen {
    final FragmentActivity main;
    final HomeFragment fragment;
    final HomeViewModel viewModel;

    private HomeScreen(FragmentActivity main) {
        this.main = main;
        this.fragment = AppStart.fragment(main, HomeFragment.class);
        this.viewModel = AppStart.viewModel(fragment);
    }

    /** Signs a set-up user in, starts the app from its launcher and waits for the home feed and the user's profile. */
    static HomeScreen start(String userName) throws Exception {
        AppStart.signIn(userName, true);
        HomeScreen home = new HomeScreen((FragmentActivity) AppStart.launch());
        AppStart.waitFor(() -> !home.viewModel.banners.isEmpty()
                && ((AppApplication) RuntimeEnvironment.getApplication()).getUserData() != null);
        return home;
    }

    /** Taps the banner with this number, as a user does when it shows. */
    void tapBanner(String no) {
        Banner<?, ?> banner = fragment.requireView().findViewById(R.id.banner);
        int index = 0;
        while (!viewModel.banners.get(index).getNo().equals(no)) {
            index++;
        }
        banner.setCurrentItem(banner.getStartPosition() + index, false);
        AppStart.idle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 480);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        AppStart.idle();
    }

    BannerInfo banner(String no) {
        for (BannerInfo banner : viewModel.banners) {
            if (banner.getNo().equals(no)) {
                return banner;
            }
        }
        throw new AssertionError("no banner " + no);
    }
}
