/*
 * Shows a paged list of courses with both pull-to-refresh and load-more. initParam takes the
 * request url from the arguments under TOPIC_URL. initData hands that url to TopicViewModel,
 * styles the status bar and sets up the list. TopicViewModel.init only stores the url and the
 * title. Page loads happen in the view model's initData and loadMore, which are called from the
 * refresh and load-more listeners here and from the view model's onResume. Three events from the
 * view model are mapped onto the refresh layout: refresh finished, load-more finished, and no more
 * data.
 */
package com.welvilin.fitness.ui.fragment.home.topic;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.FragmentLessonTopicBinding2;
import unnamed.ViewModelFactory;

public class TopicFragment extends BaseFragment<FragmentLessonTopicBinding2, TopicViewModel> {
    /**
     * Argument key for the request path. When the key is missing, initParam falls back to a
     * default path.
     */
    public static final String TOPIC_URL = "topic_url";
    private String url;

    @Override
    public void initData() {
        super.initData();
        // Only sets the title and url. No request is started here.
        viewModel.init(url);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // When the list is the collected-specials path, the toolbar's right image is hidden; every
        // other url keeps it.
        if (TextUtils.equals(url,"/api/collect/specials")){
            binding.toolbarBinding.rightImage.setVisibility(View.GONE);
        }

        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets 8dp on top and every row gets 12dp below. Rows are therefore
                // 12dp apart, with 8dp above the first row and 12dp under the last.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 8);
                }

                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 12);
            }
        };
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(decoration);

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets paging to page 1 and replaces the rows with the result.
            viewModel.initData();
        });

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // With no arguments at all, url stays null. With arguments present but no TOPIC_URL entry,
        // the default path is used.
        if (bundle != null) {
            url = bundle.getString(TOPIC_URL, "/api/home/getMyspecialAll");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //加载更多
        viewModel.loadMoreEvent.observe(this, isSuccess -> {
            binding.refreshLayout.finishLoadMore(isSuccess);
        });
        //刷新
        viewModel.refreshEvent.observe(this, isSuccess -> {
            binding.refreshLayout.finishRefresh(isSuccess);
        });
        //是否没有更多数据
        viewModel.noMoreDataEvent.observe(this, noMoreData -> {
            // true stops the layout from offering further load-more once a page comes back empty.
            binding.refreshLayout.setNoMoreData(noMoreData);
        });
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
    public TopicViewModel initViewModel() {
        ViewModelFactory f = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, f).get(TopicViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_lesson_topic;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

}
