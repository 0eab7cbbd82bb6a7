/*
 * Shows the paged list of group-invitation messages, pairing a data-bound view with
 * InviteMsgViewModel. initData styles the status bar, starts the first page load through
 * viewModel.init(), spaces the rows and sends pull-to-refresh and load-more gestures to the view
 * model. initViewObservable connects the view model's three single-shot events back to the refresh
 * layout, so the spinners stop and the no-more-data state is set only once a request reports its
 * outcome.
 */
package com.welvilin.fitness.ui.fragment.mine.note.invite;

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

import unnamed.InviteMsgFragmentBinding;
import unnamed.ViewModelFactory;

public class InviteMsgFragment extends BaseFragment<InviteMsgFragmentBinding, InviteMsgViewModel> {

    private static final String TAG = "PlanMsgFragment";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init();
        // Every row, the first included, gets a 24dp top gap converted to pixels for the current
        // screen; the other sides get no offset.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(getContext(), 24);
            }
        });
        // Refresh restarts paging at page 1, while load more asks for whatever page the view
        // model's counter currently holds.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initData());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The boolean carried by each event is passed unchanged to the layout.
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
        return R.layout.fragment_note_invite_msg;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public InviteMsgViewModel initViewModel() {
        // The factory supplies the repository to the view model. A provider scoped to this
        // fragment returns the same instance for as long as the fragment's ViewModelStore lives.
        // getActivity() must be non-null, so this only works while the fragment is attached.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        InviteMsgViewModel viewModel = new ViewModelProvider(this, factory).get(InviteMsgViewModel.class);
        return viewModel;
    }

}
