/*
 * Shows the paged list of likes the user received, driven by LikeMsgViewModel. initData styles the
 * status bar, starts the first load through viewModel.init() and sends refresh and load-more
 * gestures to the view model. initViewObservable turns the view model's single-shot events into
 * refresh-layout calls that stop the spinners and mark when no pages remain.
 */
package com.welvilin.fitness.ui.fragment.mine.note.like;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentNoteLikeMsgBinding;
import unnamed.ViewModelFactory;

public class LikeMsgFragment extends BaseFragment<FragmentNoteLikeMsgBinding, LikeMsgViewModel> {

    private static final String TAG = "LikeMsgFragment";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init();
        // Refresh reloads page 1 and replaces the list; load more appends the page named by the
        // view model's counter.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initData());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadMoreEvent.observe(this, aBoolean -> binding.refreshLayout.finishLoadMore(aBoolean));
        viewModel.refreshEvent.observe(this, aBoolean -> binding.refreshLayout.finishRefresh(aBoolean));
        viewModel.noMoreDataEvent.observe(this, aBoolean -> binding.refreshLayout.setNoMoreData(aBoolean));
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
        return R.layout.fragment_note_like_msg;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public LikeMsgViewModel initViewModel() {
        // The view model comes from a provider scoped to this fragment and is built with the
        // repository by the factory. getActivity() must be non-null, so this only works while the
        // fragment is attached.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        LikeMsgViewModel viewModel = new ViewModelProvider(this, factory).get(LikeMsgViewModel.class);
        return viewModel;
    }

}
