/*
 * Shows recommended courses in a list that refreshes on pull and pages on load-more, with all data
 * coming from ListViewModel. initData styles the status bar, spaces the rows and routes
 * pull-to-refresh to viewModel.initData and load-more to viewModel.loadMore. initViewObservable
 * sends the view model's finish and no-more-data events back to the refresh layout so its
 * indicators stop. The first page is not fetched in initData; onResume fetches it on every resume.
 */
package com.welvilin.fitness.ui.fragment.home.commed;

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

import unnamed.HomeLessonCommedListBinding;
import unnamed.ViewModelFactory;

public class CommedFragment extends BaseFragment<HomeLessonCommedListBinding, ListViewModel> {
    private static final String TAG = "ListFragment";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        viewModel.init();
        // With no item animator, clearing and refilling the bound list on each reload redraws rows
        // without change animations.
        binding.recyclerView.setItemAnimator(null);
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only adapter position 0 gets a top offset, and every row gets a bottom offset,
                // so three rows get 12dp above the first and 12dp under each, giving equal 12dp
                // gaps.
                boolean firstItem = parent.getChildAdapterPosition(view) == 0;
                if (firstItem) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 12);
                }
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 12);
            }
        };
        binding.recyclerView.addItemDecoration(decoration);
        // Pull-to-refresh reloads page one, and the spinner stops only when refreshFinishEvent
        // fires.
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
        // The Boolean in each event is passed straight on, so the view model decides whether the
        // layout shows success or failure.
        viewModel.loadMoreFinishEvent.observe(this, finish -> {
            binding.refreshLayout.finishLoadMore(finish);
        });
        viewModel.refreshFinishEvent.observe(this, finish -> {
            binding.refreshLayout.finishRefresh(finish);
        });
        viewModel.noMoreDataEvent.observe(this, flag -> {
            binding.refreshLayout.setNoMoreData(flag);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen re-requests page one and resets paging, and this is also the
        // first load.
        viewModel.initData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_lesson_commed_list;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public ListViewModel initViewModel() {
        // getActivity() must be non-null here, and the provider keeps one ListViewModel per
        // fragment across configuration changes.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ListViewModel.class);
    }
}
