/*
 * Hosts an activity's page. It reads the activity number from its arguments, has the view model
 * load the activity, and once the detail arrives builds a two-tab pager linked to a tab bar. One
 * tab is a detail page and the other a ranking page. The pager and tabs are set up only in the
 * detail event handler, so they stay empty until a load succeeds.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail.info;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.welvilin.fitness.R;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentGroupActionInfoBinding;
import unnamed.ViewModelFactory;

public class ActionInfoFragment extends BaseFragment<FragmentGroupActionInfoBinding, ActionInfoViewModel> {

    private static final String TAG = "ActionInfoFragment";
    /**
     * Argument key under which the caller must put the activity number.
     */
    public static final String ACTIVITY_NO = "activity_no";

    private String activityNo;
    private int evaluate;
    private List<Fragment> fragmentList;

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBarMarginTop(binding.contentLayout)
                .init();

        // activityNo was read in initParam and stays null when the fragment has no arguments.
        viewModel.init(activityNo);

        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        // With two pages, a limit of 1 keeps the page not in view alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setPageTransformer(new CompositePageTransformer());
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getArguments();
        if (bundle != null) {
            activityNo = bundle.getString(ACTIVITY_NO);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each detail event builds fresh fragments and a new adapter, replacing any earlier pages.
        viewModel.detailEvent.observe(this, detail -> {
            fragmentList = new ArrayList<>();
            ActionDetailFragment detailFragment = new ActionDetailFragment(detail);
            fragmentList.add(detailFragment);
            // The ranking page gets only the activity number, while the detail page gets the whole
            // detail object.
            ActionTopFragment rankFragment = new ActionTopFragment(detail.getNo());
            fragmentList.add(rankFragment);

            binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Returns the pre-built fragments; positions run from 0 to getItemCount() - 1.
                    return fragmentList.get(position);
                }

                @Override
                public int getItemCount() {
                    // The count comes from the title array (2). It must match the size of
                    // fragmentList, or createFragment would index past the list.
                    return ActionInfoViewModel.tabTitles.length;
                }
            });

            // autoRefresh is false, so tabs are not rebuilt when the adapter's data changes.
            // Titles are taken by position from the same array.
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, (tab, position) -> {
                tab.setText(ActionInfoViewModel.tabTitles[position]);
            }).attach();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public ActionInfoViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ActionInfoViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group_action_info;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}
