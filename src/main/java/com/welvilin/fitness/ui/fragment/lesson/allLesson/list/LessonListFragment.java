/*
 * Shows one tab of the course list. It gets a CoursesRequest, hands it to LessonListViewModel,
 * starts the first page load and wires the refresh layout's pull-up gesture to the view model's
 * loadMore. The view model answers through loadMoreEvent and noMoreDataEvent, which end the
 * load-more spinner or mark the end of data. A filter message posted on the Messenger under this
 * tab's token reloads from page one. The request must reach the view model through init before
 * initData or loadMore runs, and initData here keeps that order.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.list;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.CoursesRequest;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.FragmentLessonListContainerNewBinding;
import unnamed.ViewModelFactory;

/**
 * Paged course list for one filter tab. The index keeps this instance's filter message apart from
 * the other tabs. The index is kept in the arguments, so that the fragment manager can re-create the
 * page, and a re-created page takes the request from its parent page's view model.
 */
public class LessonListFragment
    extends BaseFragment<FragmentLessonListContainerNewBinding, LessonListViewModel> {

  private static final String TAG = "LessonListFragment";
  public static final String TOKEN_COURSE_FILTER = "token_course_filter";
  /**
   * Tab key that forms the Messenger token "token_course_filter_" + index, so only the tab with a
   * matching index reloads on a filter message.
   */
  private String index;
  /**
   * Set only by the second constructor and null after re-creation, which initData detects.
   */
  private CoursesRequest request;

  public LessonListFragment() {
  }

  /**
   * The index goes into the arguments as well as the field because only the arguments survive
   * re-creation; the request is kept in the field alone.
   */
  public LessonListFragment(String index, CoursesRequest request) {
    super();
    this.index = index;
    this.request = request;
    Bundle bundle = new Bundle();
    bundle.putString("index", index);
    setArguments(bundle);
  }

  @Override
  public void initParam() {
    super.initParam();
    // getArguments() is read without a null check, so the fragment needs arguments; the second
    // constructor and re-creation both supply them.
    index = getArguments().getString("index");
  }

  @Override
  public void initData() {
    super.initData();
    Log.e(TAG, "initData");
    Log.e(TAG, "index：" + index);
    if (request == null) {
      // re-created by the fragment manager: the request is that of the parent page's view model,
      // which ListNewFragment keeps in the application's store
      request = new ViewModelProvider(((AppApplication) requireActivity().getApplication()).getViewModelStore(),
          ViewModelFactory.getInstance(requireActivity().getApplication()))
          .get("ALL_LESSON_VIEW_MODEL_KEY", AllLessonNewViewModel.class).request;
    }
    // Must come before viewModel.initData() below, which writes pageNum and pageSize into this
    // same request object, so any other holder of the object sees those values.
    viewModel.init(request);
    RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Puts a 12 dp gap below every row, converted to pixels for the current screen.
        outRect.bottom = AutoSizeUtils.dp2px(getContext(), 12);
      }
    };
    binding.recyclerView.addItemDecoration(itemDecoration);
    //监听滑动行为:
    binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The check runs only once scrolling stops, not on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          RecyclerView.LayoutManager layoutManager = binding.recyclerView
              .getLayoutManager();
          // 获取位置0的view
          View firstChild = layoutManager.findViewByPosition(0);
          // 判断RecyclerView是否已经滑动到顶部
          if (firstChild != null) {
            // findViewByPosition returns a view only for an attached row, so a non-null row 0
            // means the top is on screen and the back-to-top button is hidden.
            binding.fabLayout.setVisibility(View.GONE);
          } else {
            // Away from the top, the button shows only when the list holds items, so an empty list
            // never shows it.
            if (viewModel.items.size() != 0) {
              binding.fabLayout.setVisibility(View.VISIBLE);
            } else {
              binding.fabLayout.setVisibility(View.GONE);
            }
          }
        }
      }
    });
    //点击事件
    binding.fabLayout.setOnClickListener(new View.OnClickListener() {
      @SensorsDataInstrumented
      @Override
      public void onClick(View v) {
        // 滚动到RecyclerView的顶部
        binding.recyclerView.smoothScrollToPosition(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // Loads page one; later pages arrive through loadMore when the user pulls up.
    viewModel.initData();
    binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());

    // The view model is the receiver under this tab's token; any String message sent with that
    // token reloads page one and drops the pages already loaded.
    me.goldze.mvvmhabit.bus.Messenger.getDefault()
        .register(viewModel, TOKEN_COURSE_FILTER + "_" + index, String.class, token -> {
          viewModel.initData();
        });
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    // done is true after a finished load and false after a network error, so the layout ends the
    // spinner as success or failure.
    viewModel.loadMoreEvent.observe(this, done -> {
      binding.refreshLayout.finishLoadMore(done);
    });

    viewModel.noMoreDataEvent.observe(this, done -> {
      binding.refreshLayout.setNoMoreData(done);
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.e(TAG, "onDestroy index：" + index);
    // Unregisters by the same token built from index, so filter messages stop reaching this tab
    // once it is destroyed.
    me.goldze.mvvmhabit.bus.Messenger.getDefault().unregister(TOKEN_COURSE_FILTER + "_" + index);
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
  public LessonListViewModel initViewModel() {
    ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
    return new ViewModelProvider(this, factory)
        .get(LessonListViewModel.class);
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_lesson_list_container_new;
  }

  @Override
  public int initVariableId() {
    return 48;
  }
}
