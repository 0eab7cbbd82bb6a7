/*
 * Shows the articles of one category in a list that can be refreshed and paged. initParam reads
 * the category number from the fragment arguments, and initData hands it to ListViewModel.
 * initData also wires pull-to-refresh to a page-one reload and load-more to the next page.
 * initViewObservable turns the view model's finish and no-more-data events into calls on the
 * refresh layout.
 */
package com.welvilin.fitness.ui.fragment.lesson.knowledge.list;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.BaseRecyclerBinding;
import unnamed.ViewModelFactory;

public class ListFragment extends BaseFragment<BaseRecyclerBinding, ListViewModel> {
    private static final String TAG = "ListFragment";
    private String categoryNo;
    public static final String CATEGORY_NO = "category_no";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_knowledge_list;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        // This relies on initParam having already stored categoryNo; if the arguments or the key
        // are missing it stays null, and that null is passed on to getArticles.
        viewModel.init(categoryNo);
        // With item animation off, clearing and refilling the list on refresh redraws without
        // change animations.
        binding.recyclerView.setItemAnimator(null);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.initData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadMore();
        });

    }

    @Override
    public void initParam() {
        Bundle bundle = this.getArguments();
        if(bundle != null) {
            categoryNo = bundle.getString(CATEGORY_NO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page one, so coming back to a tab replaces its list with fresh
        // first-page data and resets paging.
        viewModel.initData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.loadMoreFinished.observe(this, aBoolean -> {
            // The Boolean tells the layout whether the load succeeded: true ends the footer as a
            // success and false as a failure.
            binding.refreshLayout.finishLoadMore(aBoolean);
        });

        viewModel.refreshFinished.observe(this, aBoolean -> {
            binding.refreshLayout.finishRefresh(aBoolean);
        });

        viewModel.noMoreData.observe(this, aBoolean -> {
            binding.refreshLayout.setNoMoreData(aBoolean);
        });

    }

    @Override
    public ListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(this.getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ListViewModel.class);
    }

}
