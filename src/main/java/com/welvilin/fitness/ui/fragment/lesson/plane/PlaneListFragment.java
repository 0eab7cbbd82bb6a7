/*
 * Lists the user's plans in a pull-to-refresh list backed by PlaneViewModel. initData sets the
 * toolbar title, the item spacing and the refresh and load-more listeners, which call the view
 * model's initData and loadMore. initViewObservable turns the view model's finish and no-more-data
 * events into calls on the refresh layout, which ends its header or footer animation. The list
 * reloads from page one on each resume.
 */
package com.welvilin.fitness.ui.fragment.lesson.plane;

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

import unnamed.ViewModelFactory;
import unnamed.FragmentPlaneRecommBinding;

public class PlaneListFragment extends BaseFragment<FragmentPlaneRecommBinding, PlaneViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_plane_recomm;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init();

        // Adds 8dp above the first item only and 12dp below every item; both values are converted
        // to pixels through the screen-adapting helper.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 8);
                }
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 12);
            }
        };

        binding.recyclerView.addItemDecoration(itemDecoration);
        // Turns off item change animations, so rows don't animate when a refresh replaces the
        // whole list.
        binding.recyclerView.setItemAnimator(null);

        binding.refreshLayout.setOnRefreshListener(layout -> {
            viewModel.initData();
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            viewModel.loadMore();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event carries whether the step succeeded, and the layout finishes its footer or
        // header with that result. A true no-more-data value makes the layout show its
        // no-more-data state.
        viewModel.loadMoreFinishEvent.observe(this, success -> binding.refreshLayout.finishLoadMore(success));
        viewModel.refreshFinishEvent.observe(this, success -> binding.refreshLayout.finishRefresh(success));
        viewModel.noMoreDataEvent.observe(this, yes -> binding.refreshLayout.setNoMoreData(yes));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on first display as well as on every return to the screen, so the first page
        // is fetched here rather than in initData.
        viewModel.initData();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public PlaneViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        //使用Factory创建 ViewModel
        PlaneViewModel viewModel = new ViewModelProvider(this, factory).get(PlaneViewModel.class);
        return viewModel;
    }
}
