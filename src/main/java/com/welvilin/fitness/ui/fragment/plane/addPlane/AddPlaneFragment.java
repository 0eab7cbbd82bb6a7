/*
 * Builds a tabbed plan browser: the ViewModel fills matching lists of tab titles and keys, a
 * ViewPager2 creates one PlaneListFragment per key, and a TabLayoutMediator labels each tab from
 * the titles. viewModel.init() must run before the adapter is set, because the adapter reads both
 * lists. The toolbar's right-hand text opens MyPlaneFragment in a container activity.
 */
package com.welvilin.fitness.ui.fragment.plane.addPlane;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Color;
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
import com.welvilin.fitness.ui.fragment.mine.myPlane.MyPlaneFragment;
import com.welvilin.fitness.ui.fragment.plane.addPlane.list.PlaneListFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FragmentAddPlaneBinding;
import unnamed.ViewModelFactory;

public class AddPlaneFragment extends BaseFragment<FragmentAddPlaneBinding, AddPlaneViewModel> {

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_plane;
    }

    @Override
    public AddPlaneViewModel initViewModel() {
        final ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AddPlaneViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        viewModel.init();
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setRightText("我的计划");
        binding.toolbarBinding.titleText.setTextColor(Color.parseColor("#FF26292C"));

        viewModel.rightTextCommand = new BindingCommand<>(() -> {
            startContainerActivity(MyPlaneFragment.class.getCanonicalName());
        });

        // ViewPager2 keeps its pages in an inner RecyclerView as its first child. Turning off that
        // view's overscroll removes the edge effect at the first and last tab.
        View child = binding.viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Keeps up to two pages on each side of the current one, so nearby tab lists are not
        // destroyed and re-created on every swipe.
        binding.viewPager.setOffscreenPageLimit(2);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        binding.viewPager.setPageTransformer(compositePageTransformer);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Every page gets type 0, so each list loads through getPlanes with its tab's key.
                // position indexes tabKeys, whose entries line up with tabTitles.
                return new PlaneListFragment(0, viewModel.tabKeys.get(position));
            }

            @Override
            public int getItemCount() {
                return viewModel.tabTitles.size();
            }
        });

        // Attachment waits until the tab layout has been laid out. With autoRefresh false, the
        // mediator builds the tabs once on attach, and later adapter changes do not relabel them.
        // The notify that follows tells the pager its item set may have changed.
        binding.tabLayout.post(() -> {
            // 将TabLayout和ViewPager2关联起来。
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, (tab, position) -> tab.setText(viewModel.tabTitles.get(position))).attach();
            binding.viewPager.getAdapter().notifyDataSetChanged();
        });
    }

    /**
     * This override and the lifecycle overrides below only delegate to the base class.
     */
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
}
