/*
 * Shows a pull-to-refresh, load-more list of users: either the fans list or the follow list,
 * chosen by the endpoint passed in the arguments. initParam stores that endpoint and initData
 * hands it to FansViewModel.init, so initParam has to run first. Pull and load-more gestures call
 * the view model's initData and loadMore. The three events the view model posts close the refresh
 * and load-more indicators or mark the list as exhausted.
 */
package com.welvilin.fitness.ui.fragment.mine.homePage.fans;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentFansBinding;
import unnamed.ViewModelFactory;

public class FansFragment extends BaseFragment<FragmentFansBinding, FansViewModel> {


    public static final String FANS_OR_FOLLOW_URL="fans_or_follow_url";

    private String url;

    @Override
    public void initData() {
        super.initData();
        //初始化沉浸式
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init(url);
        // With no item animator, rows replaced after a refresh appear without the default change
        // animation.
        binding.recyclerView.setItemAnimator(null);
        binding.refreshLayout.setOnRefreshListener(l->viewModel.initData());
        binding.refreshLayout.setOnLoadMoreListener(l->viewModel.loadMore());
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if(arguments!=null){
            // The default applies only when the bundle lacks the key. With no bundle at all, url
            // stays null, and FansViewModel.init then treats the page as the follow list.
            url = arguments.getString(FANS_OR_FOLLOW_URL,"/api/user/getUserFans/");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadMoreEvent.observe(this,b->binding.refreshLayout.finishLoadMore(b));
        viewModel.refreshEvent.observe(this,b->binding.refreshLayout.finishRefresh(b));
        viewModel.noMoreDataEvent.observe(this,b->binding.refreshLayout.setNoMoreData(b));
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

    /**
     * 定义ViewModel的ID
     */
    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public FansViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(FansViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_fans;
    }
}
