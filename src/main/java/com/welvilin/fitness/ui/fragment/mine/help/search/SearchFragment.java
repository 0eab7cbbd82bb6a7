/*
 * Runs the help search screen: it opens the keyboard on the search field, sends the IME search
 * action to SearchViewModel.search, and wires pull-to-refresh and load-more on refreshLayout to
 * the view model's initData and loadMore. Results arrive through the view model's bound item list.
 * The three events the view model raises are mapped back to finishRefresh, finishLoadMore and
 * setNoMoreData so the refresh layout stops its indicators. Keyboard hiding is shared by the
 * search action and taps on the list area.
 */
package com.welvilin.fitness.ui.fragment.mine.help.search;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AskSearchBinding;
import unnamed.ViewModelFactory;

public class SearchFragment extends BaseFragment<AskSearchBinding, SearchViewModel> {
    private static final String TAG = "SearchFragment";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Keeps the soft keyboard shown for this window; focusing the input next puts the cursor
        // there so the user can type at once.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        binding.searchInput.requestFocus();

        // The service may be null, so each use below is guarded.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search();
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        // The end icon empties both the results and the keyword directly, so no request is made.
        binding.searchInputLayout.setEndIconOnClickListener(v -> {
            viewModel.items.clear();
            viewModel.keyword.set("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A tap on the list area dismisses the keyboard.
        binding.listContainer.setOnClickListener(v -> {
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // With no animator, the clear-and-refill done on each refresh redraws without item
        // animations.
        binding.resultList.setItemAnimator(null);

        // A pull restarts from page 1, while a pull-up asks for the page after the last one
        // loaded.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initData());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ask_search;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadMoreEvent.observe(this, finish -> binding.refreshLayout.finishLoadMore(finish));
        viewModel.refreshEvent.observe(this, finish -> binding.refreshLayout.finishRefresh(finish));
        viewModel.noMoreDataEvent.observe(this, noMoreData -> binding.refreshLayout.setNoMoreData(noMoreData));
    }

    @Override
    public SearchViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(SearchViewModel.class);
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
