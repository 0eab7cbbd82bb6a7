/*
 * Shows the follow-message list: it sets a white status bar with dark icons, asks
 * FollowMsgViewModel to load page 1, and routes pull-to-refresh and load-more gestures to that
 * view model. The view model's refresh, load-more and no-more events are observed and passed
 * straight to the refresh layout, which ends its spinners or shows the end of the list.
 */
package com.welvilin.fitness.ui.fragment.mine.note.follow;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FollowMsgFragmentBinding;
import unnamed.ViewModelFactory;

/**
 * 关注消息
 */
public class FollowMsgFragment extends BaseFragment<FollowMsgFragmentBinding, FollowMsgViewModel> {

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // The first page starts loading before the gesture listeners are attached.
        viewModel.init();

        // Removes item change animations from the list.
        binding.recyclerView.setItemAnimator(null);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.initData();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadMore();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Event values pass through unchanged as the success flag or the no-more flag.
        viewModel.loadMoreEvent.observe(this, finish -> binding
                .refreshLayout.finishLoadMore(finish));

        viewModel.refreshEvent.observe(this, finish -> binding
                .refreshLayout.finishRefresh(finish));

        viewModel.noMoreEvent.observe(this, noMore -> binding
                .refreshLayout.setNoMoreData(noMore));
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
    public FollowMsgViewModel initViewModel() {
        // The provider is scoped to this fragment, so the same view model is returned for as long
        // as the fragment lives.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(FollowMsgViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_note_follow_msg;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}
