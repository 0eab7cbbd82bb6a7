/*
 * Builds a tabbed, swipeable two-page screen: page 0 is a ListFragment and page 1 a TopicFragment
 * given a collect path. initData has the view model set its title, tunes the ViewPager2, installs
 * an adapter whose page count comes from MyCourseViewModel.tabTitles, then links the tab strip to
 * the pager in a posted task. initViewModel supplies the view model through ViewModelFactory.
 */
package com.welvilin.fitness.ui.fragment.mine.myCourse;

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
import com.welvilin.fitness.ui.fragment.home.topic.TopicFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMyPlaneBinding;
import unnamed.ViewModelFactory;

public class MyCourseFragment extends BaseFragment<FragmentMyPlaneBinding, MyCourseViewModel> {
    private static final String TAG = "MyCourseFragment";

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
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; the type check leaves
        // over-scroll untouched if that child is something else.
        if (vp2RecyclerView instanceof RecyclerView)
            vp2RecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With two pages, a limit of 2 keeps both page fragments alive while either one is shown.
        binding.viewPager.setOffscreenPageLimit(2);
        CompositePageTransformer transformer = new CompositePageTransformer();
        binding.viewPager.setPageTransformer(transformer);

        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(),
                getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment f;
                // Position 0 gives the list page; every other position, in practice only 1 because
                // getItemCount returns 2, gives the topic page.
                if (position == 0) {
                    f = new ListFragment(true);
                } else {
                    // The path reaches TopicFragment as its "topic_url" argument, set before the
                    // fragment is returned.
                    Bundle fragmentBundle = new Bundle();
                    fragmentBundle.putString("topic_url", "/api/collect/specials");
                    f = new TopicFragment();
                    f.setArguments(fragmentBundle);
                }
                return f;
            }

            @Override
            public int getItemCount() {
                // Page count follows the title array, so a third title would add a page that
                // createFragment also fills with a TopicFragment.
                return MyCourseViewModel.tabTitles.length;
            }
        });

        binding.tabLayout.post(() -> {
            // autoRefresh false fills the tabs once at attach, not again on later adapter changes;
            // titles are indexed by the same position as the pages.
            new TabLayoutMediator(
                    binding.tabLayout, binding.viewPager, false, (tab, position) ->  {
                tab.setText(MyCourseViewModel.tabTitles[position]);}).attach();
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
        return R.layout.fragment_my_plane;
    }

    @Override
    public int initVariableId() {
        // binding variable id of the view model
        return 48;
    }

    @Override
    public MyCourseViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment; getActivity() must be non-null when this runs.
        return new ViewModelProvider(this, factory).get(MyCourseViewModel.class);
    }
}
