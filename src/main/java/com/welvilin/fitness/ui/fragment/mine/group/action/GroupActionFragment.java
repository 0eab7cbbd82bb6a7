/*
 * Screen for choosing an activity type within one group. initParam reads group_no from the
 * fragment arguments. initData then passes that number to viewModel.init, spaces the rows and
 * wires pull-to-refresh to viewModel.initData and load-more to viewModel.loadMore.
 * initViewObservable turns the view model's three SingleLiveEvents into refresh-layout calls that
 * stop the spinners or show the no-more-data footer. The help text and the view model's
 * createCommand both open GroupCreateActionFragment with the same group_no.
 */
package com.welvilin.fitness.ui.fragment.mine.group.action;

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
import com.welvilin.fitness.ui.fragment.mine.group.action.custom.GroupCreateActionFragment;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.GroupActionBinding;
import unnamed.ViewModelFactory;

public class GroupActionFragment extends BaseFragment<GroupActionBinding, GroupActionViewModel> {

    /**
     * Stays null when the fragment has no arguments or no group_no entry, and is passed on as
     * null.
     */
    private String groupNo;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Loads the first page immediately, before the refresh listeners below are attached.
        viewModel.init(groupNo);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, including the first, gets 12dp above it and nothing below.
                outRect.top = (int) AutoSizeUtils.dp2px(getContext(), 12);
            }
        };
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setItemAnimator(null);

        //刷新
        binding.refreshLayout.setOnRefreshListener(refreshSmartLayout -> viewModel.initData());
        // Each load-more asks the view model for the page its pageIndex currently points to.
        binding.refreshLayout.setOnLoadMoreListener(RefreshBottom -> viewModel.loadMore());

        binding.helpText.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Uses the same "group_no" key that initParam reads, so the opened screen can read the
            // group the same way.
            bundle.putString("group_no", groupNo);
            startContainerActivity(GroupCreateActionFragment.class.getCanonicalName(), bundle);
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getArguments() can be null when none were set, hence the check.
            groupNo = bundle.getString("group_no");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group_action;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public GroupActionViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(GroupActionViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The Boolean is passed straight through: true finishes the load as a success, false as a
        // failure.
        viewModel.loadMoreFinished.observe(this, aBoolean -> binding.refreshLayout.finishLoadMore(aBoolean));
        viewModel.refreshFinished.observe(this, aBoolean -> binding.refreshLayout.finishRefresh(aBoolean));
        // Once true, the layout shows its end footer; refresh does not reset it in the shown code.
        viewModel.noMoreData.observe(this, aBoolean -> binding.refreshLayout.setNoMoreData(aBoolean));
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
