/*
 * Shows one page of plans as a pull-to-refresh, load-more list. The fragment passes its type and
 * objective to PlaneViewModel and forwards refresh and load-more gestures to initData and
 * loadMore. It also feeds the ViewModel's three completion events back to the refresh layout. Data
 * is fetched on every resume, not at creation.
 */
package com.welvilin.fitness.ui.fragment.plane.addPlane.list;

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

import unnamed.FragmentPlaneListBinding;
import unnamed.ViewModelFactory;

public class PlaneListFragment extends BaseFragment<FragmentPlaneListBinding, PlaneViewModel> {

    private int type;
    private String objective;

    public PlaneListFragment() {
    }

    /**
     * type picks the request in PlaneViewModel: 1 or 2 calls myPlane, anything else calls
     * getPlanes with objective. Both are kept in the arguments, so that the fragment manager can
     * re-create the page.
     */
    public PlaneListFragment(int type, String objective) {
        this.type = type;
        this.objective = objective;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("objective", objective);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Reads both values back from the arguments, so a page re-created through the no-argument
        // constructor gets the same type and objective. This relies on the bundle that the
        // two-argument constructor sets.
        type = getArguments().getInt("type");
        objective = getArguments().getString("objective");
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_plane_list;
    }

    @Override
    public PlaneViewModel initViewModel() {
        final ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PlaneViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Only stores the type and objective. No request is sent until onResume calls initData.
        viewModel.init(type, objective);
        // Worked spacing: the first item gets 8dp above it and every item gets 12dp below it. So
        // the list starts 8dp from the top, and the gap between two neighbouring items is 12dp.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 8);
                }
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 12);
            }
        };
        binding.recyclerView.addItemDecoration(decoration);
        // With no item animator, the clear-and-refill that initData performs shows no item
        // animations.
        binding.recyclerView.setItemAnimator(null);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initData());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event's Boolean is passed straight through as the refresh layout's success flag or
        // no-more-data state.
        viewModel.loadMoreFinished.observe(this, aBoolean -> binding.refreshLayout.finishLoadMore(aBoolean));
        viewModel.refreshFinished.observe(this, aBoolean -> binding.refreshLayout.finishRefresh(aBoolean));
        viewModel.noMoreData.observe(this, aBoolean -> binding.refreshLayout.setNoMoreData(aBoolean));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one each time the fragment becomes visible again, which also resets paging
        // in the ViewModel.
        viewModel.initData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
