/*
 * Shows the comment list with pull-to-refresh and load-more, each closed by the success flags the
 * view model posts, plus a reply bottom sheet. A messageEvent carrying a hint builds the sheet on
 * first use, binds it to the view model's visibility, hint, input and submit fields, then sets the
 * hint and shows it. The sheet is dismissed when loading ends with the input empty.
 */
package com.welvilin.fitness.ui.fragment.mine.note.comment;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.DialogReplyBinding;
import unnamed.FragmentNoteCommentBinding;
import unnamed.ViewModelFactory;

/**
 * Comments on the user's posts. Tapping a comment opens a reply sheet whose hint names the
 * commenter.
 */
public class CommentMsgFragment extends BaseFragment<FragmentNoteCommentBinding, CommentMsgViewModel> {
    /**
     * Built lazily on the first reply request and reused afterwards, so its bindings are made only
     * once.
     */
    private BottomSheetDialog replyDialog;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init();
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initData());
        // Refresh and load-more call separate view model methods; each answers on its own event
        // observed below.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, ok -> binding.refreshLayout.finishRefresh(ok));
        viewModel.loadMoreEvent.observe(this, ok -> binding.refreshLayout.finishLoadMore(ok));
        // While the view model reports no more pages, load-more stays switched off until it
        // reports otherwise.
        viewModel.noMoreEvent.observe(this, noMore -> binding.refreshLayout.setNoMoreData(noMore));
        viewModel.messageEvent.observe(this, hint -> {
            if (replyDialog == null) {
                replyDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog_Edit);
                DialogReplyBinding replyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reply, null, false);
                // The sheet's views read the view model's observables directly, so later changes,
                // such as the new hint set below, show without rebuilding the sheet.
                replyBinding.setIsReply(viewModel.visible);
                replyBinding.setHint(viewModel.placeholder);
                replyBinding.setReplyStr(viewModel.content);
                replyBinding.setOnReplyClickCommand(viewModel.submitCommand);
                replyDialog.setContentView(replyBinding.getRoot());
            }
            // Set on every request, after the lazy build, so a reused sheet shows the current
            // commenter's hint.
            viewModel.placeholder.set(hint);
            replyDialog.show();
        });
        // The sheet closes once a reply has gone out, which is when the input is cleared.
        viewModel.loadingEvent.observe(this, loading -> {
            if (!loading && replyDialog != null && viewModel.content.get().isEmpty()) {
                replyDialog.dismiss();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_note_comment;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public CommentMsgViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(CommentMsgViewModel.class);
    }
}
