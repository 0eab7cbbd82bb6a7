/*
 * Shows a list of note comments that grows page by page, with pull-to-refresh and pull-up loading
 * wired to PlanMsgViewModel. initData styles the status bar, has the view model load the first
 * page, adds a 24dp gap above each row, and sends refresh gestures to initData and load-more
 * gestures to loadMore. initViewObservable turns the view model's one-shot Boolean events into
 * calls that stop the refresh layout's spinners and toggle its no-more-data state.
 */
package com.welvilin.fitness.ui.fragment.mine.note.plan;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.NotePlanMsgBinding;
import unnamed.ViewModelFactory;

public class PlanMsgFragment extends BaseFragment<NotePlanMsgBinding, PlanMsgViewModel> {

    private static final String TAG = "PlanMsgFragment";

    @Override
    public void initData() {
        super.initData();

        // 设置状态栏背景
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // init sets the toolbar title and fetches page one. Later pulls call initData directly, so
        // the title is set only once.
        viewModel.init();

        // Each row, including the first, gets a 24dp top offset, converted to pixels for the
        // screen's density.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(getContext(), 24F);
            }
        });

        // Pulling down restarts from page one. Pulling up requests whatever page the view model's
        // pageIndex currently holds.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initData());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());

    }

    /**
     * Each observer forwards the event's Boolean unchanged, so true ends the matching spinner as a
     * success and false ends it as a failure.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 数据加载完成
        viewModel.loadMoreFinished.observe(this, success -> binding.refreshLayout.finishLoadMore(success));
        // 数据刷新完成
        viewModel.refreshFinished.observe(this, success -> binding.refreshLayout.finishRefresh(success));
        // 没有更多了
        viewModel.noMoreData.observe(this, noMore -> binding.refreshLayout.setNoMoreData(noMore));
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
    public PlanMsgViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建PlanMsgViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so the same PlanMsgViewModel instance, built by
        // the factory with its repository, is returned for this fragment's lifetime.
        return new ViewModelProvider(this, factory).get(PlanMsgViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_note_plan_msg;
    }

    @Override
    public int initVariableId() {
        // The binding variable id under which BaseFragment places the view model into the layout.
        return 48;
    }
}
