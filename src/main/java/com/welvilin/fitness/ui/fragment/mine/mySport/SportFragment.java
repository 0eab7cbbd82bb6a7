/*
 * Builds a five-page pager of SportDetailFragments that changes page only through its tab strip,
 * one page per entry in SportViewModel.tabTitles. initData has the view model set its title, turns
 * off swiping and over-scroll, installs the adapter, then links the tabs to the pager in a posted
 * task. initViewModel supplies the view model through ViewModelFactory.
 */
package com.welvilin.fitness.ui.fragment.mine.mySport;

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
import com.welvilin.fitness.ui.fragment.mine.mySport.detail.SportDetailFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMySportBinding;
import unnamed.ViewModelFactory;

public class SportFragment extends BaseFragment<FragmentMySportBinding, SportViewModel> {
    private static final String TAG = "SportDetailFragment";

    @Override
    public void initData() {
        super.initData();

        // 使用ImmersionBar库，修改状态栏字体颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)  //设置状态栏颜色
                .statusBarDarkFont(true)   //状态栏字体是深色
                .init();   //初始化
        viewModel.init();
        final View vp2RecyclerView = binding.viewPager.getChildAt(0);  //取出 RecyclerView, 关闭滑动的拉伸效果
        // Child 0 of ViewPager2 is its internal RecyclerView; any other child type is left
        // unchanged.
        if (vp2RecyclerView instanceof RecyclerView)
            vp2RecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With five pages, a limit of 2 keeps pages 1 and 2 alive while page 0 shows, and all five
        // while page 2 shows.
        binding.viewPager.setOffscreenPageLimit(2);
        // With swiping off, pages change only when a tab is tapped, since the mediator moves the
        // pager to the selected tab.
        binding.viewPager.setUserInputEnabled(false); // 废除滑动
        CompositePageTransformer transformer = new CompositePageTransformer();

        binding.viewPager.setPageTransformer(transformer);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The zero-based position is passed straight on, so the five tabs build
                // SportDetailFragment(0) through SportDetailFragment(4).
                return new SportDetailFragment(position);
            }

            @Override
            public int getItemCount() {
                return SportViewModel.tabTitles.length;
            }
        });

        binding.tabLayout.post(() -> {
            new TabLayoutMediator(
                    binding.tabLayout, binding.viewPager, false, (tab, position) ->  {
                tab.setText(SportViewModel.tabTitles[position]);}).attach();
            binding.viewPager.getAdapter().notifyDataSetChanged();
        });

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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_sport;
    }

    @Override
    public int initVariableId() {
        // binding variable id of the view model
        return 48;
    }

    @Override
    public SportViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment; getActivity() must not be null here.
        return new ViewModelProvider(this, factory).get(SportViewModel.class);
    }
}
