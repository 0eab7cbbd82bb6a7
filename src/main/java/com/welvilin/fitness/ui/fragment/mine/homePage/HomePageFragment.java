/*
 * Shows a user's home page: a collapsing header with the profile, a two-tab pager of diary and
 * course pages, and a pull-to-refresh layout around them. The fragment reads the target user
 * number from its arguments, hands it to HomePageViewModel through init, and renders what the view
 * model publishes. Scroll state from the app bar and the refresh header together decide how far
 * the content layout is shifted and what color the status bar and toolbar take. When the view
 * model emits an avatar URL, the avatar is loaded, tinted and blurred into the content background.
 */
package com.welvilin.fitness.ui.fragment.mine.homePage;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.animation.ArgbEvaluator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.homePage.course.MyCourseFragment;
import com.welvilin.fitness.ui.fragment.mine.homePage.diary.DiaryFragment;
import com.welvilin.fitness.utils.CommonUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.FragmentHomePageBinding;
import com.bumptech.glide.Glide;
import unnamed.ViewModelFactory;

public class HomePageFragment extends BaseFragment<FragmentHomePageBinding, HomePageViewModel> {

    private static final String TAG = "MyDiaryFragment";
    public static final String USER_NO = "USER_NO";

    /**
     * Half of the refresh header's current pull offset. While it is above zero, the app-bar
     * listener stops moving contentLayout so the pull translation is not overwritten.
     */
    private int mOffset = 0;
    /**
     * Last status bar and toolbar color computed by the app-bar listener.
     */
    private int evaluate;
    private String userNo;
    /**
     * Pages for the view pager, indexed the same way as HomePageViewModel.TAB_TITLES.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_page;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initParam() {
        super.initParam();
        // With no arguments userNo stays null; with arguments but no USER_NO key it becomes the
        // empty string. The same value reaches the view model and both child pages.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userNo = bundle.getString(USER_NO, "");
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Makes the status bar transparent with dark icons and pushes bottomLayout down by the
        // status bar height so it is not drawn under it.
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBarMarginTop(binding.bottomLayout)
                .init();
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // AppBarLayout reports offsets from 0 down to minus the total scroll range. For
            // example, range 200 and offset -100 give percent 0.5.
            float percent = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
            // Offsets are never positive, so sc is always transparent white. ec is transparent
            // white only when fully expanded and opaque white once collapsing starts, so percent
            // 0.5 yields roughly half-opaque white.
            int sc = verticalOffset <= 0 ? Color.parseColor("#00FFFFFF") : Color.WHITE;
            int ec = verticalOffset >= 0 ? Color.parseColor("#00FFFFFF") : Color.WHITE;
            evaluate = (int) argbEvaluator.evaluate(percent, sc, ec);
            getActivity().getWindow().setStatusBarColor(evaluate);
            binding.toolbar.setBackgroundColor(evaluate);
            // Moves the content with the collapsing app bar only while the refresh header is not
            // pulled down.
            if (mOffset <= 0) binding.contentLayout.setTranslationY(verticalOffset);
        });

        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The content follows half of the header pull. For example, an offset of 120
                // shifts it down 60.
                mOffset = offset / 2;
                binding.contentLayout.setTranslationY(mOffset);
                // Fades the profile area as the header is pulled. Percent 0.4 gives alpha 0.6, and
                // any percent of 1 or more gives 0.
                binding.bottomLayout.setAlpha(1 - Math.min(percent, 1));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Must run before any getUserData call, which sends the userNo stored here.
        viewModel.init(userNo);
        // A pull reloads the profile; the spinner is stopped later through refreshEvent.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getUserData());

        // Clearing first keeps the list at exactly two pages if initData runs again, so position 0
        // stays the diary and position 1 the courses.
        fragmentList.clear();
        fragmentList.add(new DiaryFragment(userNo));
        fragmentList.add(new MyCourseFragment(userNo));

        // No item animator, so refreshed course labels are not animated.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 6 dp gap to the right of every course label.
                outRect.right = AutoSizeUtils.dp2px(getContext(), 6);
            }
        });

        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                // The count comes from the tab titles while pages come from fragmentList, so both
                // must have the same length (2 here) or createFragment goes out of bounds.
                return HomePageViewModel.TAB_TITLES.length;
            }
        });
        // Swiping is disabled, so pages change only by tapping tabs.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setPageTransformer(new CompositePageTransformer());
        // autoRefresh is false, so tabs are not rebuilt on adapter changes; each tab's text is the
        // title at the same index.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, (tab, position) -> tab.setText(HomePageViewModel.TAB_TITLES[position])).attach();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Ends the refresh animation, marking it as succeeded or failed with the view model's
        // boolean.
        viewModel.refreshEvent.observe(this, aBoolean -> binding.refreshLayout.finishRefresh(aBoolean));
        viewModel.avatarEvent.observe(this, avatar -> {
            // Posting defers the load onto the UI message queue, after any layout already
            // scheduled, because the tab container is later snapshotted at its drawn size.
            binding.tabContainer.post(() -> Glide.with(getContext()).asBitmap()
                    .load(avatar).centerCrop().into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The bitmap goes through the lifecycle binding and the scheduler
                            // transformer before flatMap, so the view updates and the blur inside
                            // run on the thread that transformer observes on.
                            Observable.just(resource)
                                    .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                                    .compose(RxUtils.schedulersTransformer())
                                    .flatMap(bitmap -> {
                                        binding.messageIcon.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
                                        // SRC_ATOP paints white at alpha 120 of 255 over only the
                                        // avatar's opaque pixels, lightening it.
                                        PorterDuffColorFilter childColorFilter = new PorterDuffColorFilter(Color.argb(120, 255, 255, 255), PorterDuff.Mode.SRC_ATOP);
                                        binding.messageIcon.setColorFilter(childColorFilter);

                                        // The container is tinted before drawView snapshots it, so
                                        // the blurred image includes the translucent white.
                                        binding.tabContainer.setBackgroundTintList(ColorStateList.valueOf(Color.argb(120, 255, 255, 255)));
                                        // Blur a snapshot of the tinted container to use as the content background
                                        return Observable.just(CommonUtils.blurBitmap(getContext(), CommonUtils.drawView(binding.tabContainer), 25, 0.1f));
                                    })
                                    .subscribe(bitmap -> {
                                        // The blurred snapshot becomes the background behind the
                                        // content layout.
                                        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                                        binding.contentLayout.setBackground(drawable);
                                    });
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    }));
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public HomePageViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProvider scoped to this fragment returns the same instance for as long as the
        // fragment's store lives.
        HomePageViewModel viewModel = new ViewModelProvider(this, factory).get(HomePageViewModel.class);
        return viewModel;
    }
}
