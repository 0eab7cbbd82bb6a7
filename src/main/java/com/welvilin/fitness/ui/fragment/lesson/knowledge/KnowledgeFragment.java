/*
 * Hosts a tabbed list of knowledge categories. initData sets up the toolbar view model and a white
 * status bar with dark icons. It then builds one ListFragment page per entry of
 * DataDict.knowledgeList and links the tabs to the pager. Each entry is a String array: index 0 is
 * the category number handed to the page, and index 1 is the tab label. Pages and tabs therefore
 * line up only while that list keeps its order and size.
 */
package com.welvilin.fitness.ui.fragment.lesson.knowledge;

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

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.list.ListFragment;
import com.welvilin.fitness.utils.DataDict;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentKnowledgeBinding;
import unnamed.ViewModelFactory;

public class KnowledgeFragment extends BaseFragment<FragmentKnowledgeBinding, KnowledgeViewModel> {
    private static final String TAG = "KnowledgeFragment";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_knowledge;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.init();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // The pager's first child is checked as a RecyclerView before its overscroll glow is
        // turned off, so any other child type is left as it is.
        View child = binding.viewPager.getChildAt(0);
        if(child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // The child fragment manager and this fragment's lifecycle keep and restore the page
        // fragments as children of this fragment.
        binding.viewPager.setAdapter(new FragmentStateAdapter(
                getChildFragmentManager(),
                getLifecycle()) {

            @Override
            @NonNull
            public Fragment createFragment(int position) {
                // The category number travels in the argument Bundle under
                // ListFragment.CATEGORY_NO, where ListFragment.initParam reads it back.
                Fragment fragment = new ListFragment();
                Bundle bundle = new Bundle();
                bundle.putString(ListFragment.CATEGORY_NO, DataDict.knowledgeList.get(position)[0]);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return DataDict.knowledgeList.size();
            }
        });

        // Passing false for autoRefresh sets the tab labels once on attach and does not rebuild
        // them when the adapter's data changes.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, false,
                (tab, position) -> tab.setText(DataDict.knowledgeList.get(position)[1])).attach();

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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public KnowledgeViewModel initViewModel() {
        // The shared factory supplies the repository that KnowledgeViewModel's constructor takes,
        // and getActivity() must be non-null at this point.
        ViewModelFactory factory = ViewModelFactory.getInstance(this.getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(KnowledgeViewModel.class);
    }
}
