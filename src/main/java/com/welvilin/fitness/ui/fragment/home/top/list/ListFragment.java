/*
 * Sets up a single ranked-list screen. Rows come from ListViewModel.items and are spaced by a
 * local item decoration. A pull-down gesture asks the view model to reload page one. The view
 * model answers through refreshEvent, whose value closes the refresh header as a success or a
 * failure. initData passes the url field to the view model, so initParam must have read the url
 * from the arguments before initData runs.
 */
package com.welvilin.fitness.ui.fragment.home.top.list;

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

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.LessonBaseBinding;
import unnamed.ViewModelFactory;

/**
 * Shows one ranked list. The request url comes from the constructor, is kept in the arguments (so
 * that the fragment manager can re-create the page) and is handed to the view model in initData.
 */
public class ListFragment extends BaseFragment<LessonBaseBinding, ListViewModel> {
    private static final String TAG = "ListFragment";
    private String url;

    /**
     * Leaves url null. Arguments are set only by the url constructor, and initParam reads the url
     * back from them.
     */
    public ListFragment() {
    }

    public ListFragment(String url) {
        this.url = url;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Requires arguments carrying "url". With the no-arg constructor and no arguments set,
        // getArguments() returns null and this call throws.
        url = getArguments().getString("url");
    }

    @Override
    public void initData() {
        super.initData();
        // init stores the url and immediately starts the page-one request, so no separate load
        // call is needed here.
        viewModel.init(url);
        // With no item animator, the clear-and-refill of the bound list on refresh is applied
        // without change animations.
        binding.recyclerView.setItemAnimator(null);
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets 10dp on top and every row gets 10dp below. Adjacent rows are
                // therefore 10dp apart, and the list has a 10dp margin at both ends.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 10);
                }
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 10);
            }
        };
        binding.recyclerView.addItemDecoration(decoration);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reruns the page-one load. The old rows stay on screen until a non-empty result
            // replaces them.
            viewModel.initData();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A true value ends the pull-down animation as a success; false ends it as a failure.
        viewModel.refreshEvent.observe(this, complete -> binding.refreshLayout.finishRefresh(complete));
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
    public ListViewModel initViewModel() {
        ViewModelFactory f = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping the provider to this fragment makes it return the same ListViewModel for this
        // fragment across configuration changes.
        return new ViewModelProvider(this, f).get(ListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_lesson_top_list;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}
