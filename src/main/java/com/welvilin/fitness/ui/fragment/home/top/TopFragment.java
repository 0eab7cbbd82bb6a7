/*
 * Hosts three ranking lists in a ViewPager2 with matching tabs. The pager adapter builds a
 * ListFragment for each position from an API path, and its page count comes from
 * TopViewModel.titles. TabLayoutMediator labels the tabs from the same array, so titles and
 * endpoints line up by position. initParam reads the starting tab from the arguments, and the end
 * of initData jumps to that index.
 */
package com.welvilin.fitness.ui.fragment.home.top;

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
import com.welvilin.fitness.ui.fragment.home.top.list.ListFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.TopFragmentBinding;
import unnamed.ViewModelFactory;

public class TopFragment extends BaseFragment<TopFragmentBinding, TopViewModel> {
    /**
     * Argument key for the tab to open first, and a missing key means tab 0.
     */
    public static final String TOP_INDEX = "top_index";
    private List<Fragment> mFragments;
    /**
     * Stays 0 when no arguments were supplied.
     */
    private int index;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        viewModel.init();
        mFragments = new ArrayList<>();

        // ViewPager2 keeps its pages in an inner RecyclerView as child 0, and turning off its
        // overscroll removes the edge glow when scrolling past the first or last page.
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        // No transformers are added, so pages slide without extra effects.
        CompositePageTransformer composite = new CompositePageTransformer();

        binding.viewPager.setPageTransformer(composite);
        // Keeps one page created on each side of the current one.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {

            // 创建新fragment
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 and position 1 each get their own endpoint, and any other position
                // falls to the default. With three titles, position 2 loads the favourable-comment
                // list labelled by titles[2].
                switch (position) {
                    case 0:
                        return new ListFragment("/api/home/listPopularityCourse");
                    case 1:
                        return new ListFragment("/api/home/listInGreatDemand");

                    default:
                        return new ListFragment("/api/home/listFavourableComment");
                }
            }

            // 获取条目数量
            @Override
            public int getItemCount() {
                // Adding a fourth title would add a page that reuses the default endpoint.
                return TopViewModel.titles.length;
            }
        });


        // attach needs the adapter already set, so it must follow setAdapter. Passing false for
        // autoRefresh means the tabs are not rebuilt when adapter data changes.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, (tab, position) ->
                tab.setText(viewModel.titles[position])
        ).attach();
        // Switches without animation, and ViewPager2 clamps an out-of-range index to the valid
        // pages.
        binding.viewPager.setCurrentItem(index, false);
    }


    @Override
    public void initParam() {
        // getArguments returns null when the fragment was created without a Bundle.
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt(TOP_INDEX, 0);
        }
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
        return R.layout.fragment_lesson_top;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public TopViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(TopViewModel.class);
    }
}
