/*
 * Shows a list backed by ReportMsgViewModel that refreshes when pulled down and loads more when
 * pulled up, with the same 24dp row spacing and status bar styling as the plan message screen.
 * Refresh, load-more and no-more-data events from the view model end or update the refresh
 * layout's spinners. A separate loadingEvent shows or hides a LoadingDialog, which is created on
 * the first event, reused afterwards, and dismissed when the fragment is destroyed.
 */
package com.welvilin.fitness.ui.fragment.mine.note.report;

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

import unnamed.LoadingDialog;
import unnamed.NoteReportMsgBinding;
import unnamed.ViewModelFactory;

public class ReportMsgFragment extends BaseFragment<NoteReportMsgBinding, ReportMsgViewModel> {

    private static final String TAG = "ReportMsgFragment";
    /**
     * Null until the first loadingEvent arrives. After that, one instance is shown and hidden
     * repeatedly.
     */
    private LoadingDialog loading;

    @Override
    public void initData() {
        super.initData();

        // 设置状态栏背景
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Starts the view model's first load before any gesture listeners are attached.
        viewModel.init();

        // Adds 24dp, converted to pixels, above every row.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(getContext(), 24F);
            }
        });

        // 下拉和上拉加载
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initData());
        // Pulling down calls initData and pulling up calls loadMore. Both results come back
        // through the events observed below.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 数据加载完成
        viewModel.loadMoreFinishEvent.observe(this, success -> binding.refreshLayout.finishLoadMore(success));
        // 数据刷新完成
        viewModel.refreshFinishEvent.observe(this, success -> binding.refreshLayout.finishRefresh(success));
        // 没有更多了
        viewModel.noMoreDataEvent.observe(this, noMore -> binding.refreshLayout.setNoMoreData(noMore));

        // 显示或隐藏加载
        viewModel.loadingEvent.observe(this, isShow -> {
            // Creating the dialog lazily means it is built only if the view model asks for it.
            // Later events reuse the same instance.
            if (loading == null) {
                loading = new LoadingDialog(getContext());
            }
            if (isShow) {
                loading.show();
            } else {
                loading.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The dialog exists only if loadingEvent has fired. Any such dialog is dismissed when the
        // fragment is destroyed.
        if(loading != null) {
            loading.dismiss();
        }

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
    public ReportMsgViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ReportMsgViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The factory supplies the view model's dependencies, and scoping to this fragment returns
        // the same instance for its lifetime.
        return new ViewModelProvider(this, factory).get(ReportMsgViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_note_report_msg;
    }

    @Override
    public int initVariableId() {
        // The binding variable id that BaseFragment uses to place the view model into
        // fragment_note_report_msg.
        return 48;
    }
}
