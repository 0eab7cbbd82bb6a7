/*
 * Builds the add-sub-account screen as two tabs, phone and email, in a ViewPager2 linked to a
 * TabLayout. Both child fragments receive the same account and code observable fields from
 * AddSubAccountViewModel, so they write into shared input state. The selected tab position is
 * copied into the view model's tabIndex, which decides which validation the submit command
 * applies. Tab captions come from the view model's static tabTitles array.
 */
package com.welvilin.fitness.ui.fragment.mine.subAccount.add;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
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
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.email.AddEmailFragment;
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.phone.AddPhoneFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentAddSubAccountBinding;
import unnamed.ViewModelFactory;

public class AddSubAccountFragment extends BaseFragment<FragmentAddSubAccountBinding, AddSubAccountViewModel> {
    /**
     * Pages are kept in tab order, with index 0 for phone and index 1 for email. These indexes
     * must match tabTitles and the tabIndex checks in the view model.
     */
    private List<Fragment> mFragments;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();

        viewModel.init();
        mFragments = new ArrayList<>();
        // Passing the fields themselves rather than their current values lets both pages work on
        // one account field and one code field.
        mFragments.add(new AddPhoneFragment(viewModel.account, viewModel.code));
        mFragments.add(new AddEmailFragment(viewModel.account, viewModel.code));

        // The instanceof check means the over-scroll setting is applied only when ViewPager2's
        // first child is its internal RecyclerView.
        View recyclerView = binding.viewPager.getChildAt(0);
        if (recyclerView instanceof RecyclerView) {
            //这个是属于RecyclerView的属性，作用是控制滑动到边缘时的效果的，有三个选项可选
            ((RecyclerView) recyclerView).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        //设置缓存界面集合
        binding.viewPager.setOffscreenPageLimit(1);
        //这个是ViewPager2新加的属性，在page的间距页面变换的时候设置
        binding.viewPager.setPageTransformer(new CompositePageTransformer());
        //创建适配器
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {//创建fragment
                // Returns the instance built in initData rather than a new one. getItemCount below
                // is always two here.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {//总数
                return mFragments.size();
            }
        });

        // 添加回调
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // tabIndex starts at 0 by Java default, matching the first tab. It changes only
                // when another tab is selected; reselecting a tab leaves it untouched.
                viewModel.tabIndex = tab.getPosition();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //创建映射关系
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, (tab, position) -> tab.setText(AddSubAccountViewModel.tabTitles[position])).attach();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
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
    public AddSubAccountViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(AddSubAccountViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_sub_account;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}
