/*
 * Hosts a course list backed by ListViewModel in one of two modes, favourites or add-course, and
 * passes the mode flags, the request and a selection map to the view model. Pull-to-refresh calls
 * initData and pull-up calls loadMore; the view model answers through refreshDone, loadMoreDone
 * and noMoreData. Each resume starts a refresh, and a filter message under this page's token
 * reloads the list.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.list;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayMap;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.CoursesRequest;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.FragmentLessonListBinding;
import unnamed.ViewModelFactory;

/**
 * Used in two ways: as a favourites list (first constructor) or as an add-course list with a
 * filter index, request and shared selection map. The flags and the index are kept in the arguments,
 * so that the fragment manager can re-create the page, and a re-created add-course page takes the
 * request and the selection map from its parent page's view model.
 */
public class ListFragment
    extends BaseFragment<FragmentLessonListBinding, ListViewModel> {

  private static final String TAG = "ListFragment";
  /**
   * Selection map shared with the parent page; it stays null in favourites mode.
   */
  private ObservableArrayMap<String, CoursesDetail> choseCourseList;
  public static final String TOKEN_COURSE_FILTER = "token_course_filter";
  // 是否收藏
  private boolean isCollect;
  // 是否添加课程
  private boolean isAdd;
  private CoursesRequest request;
  private String index;

  public ListFragment() {
  }

  /**
   * Favourites mode puts only isCollect in the arguments, so index stays null and the Messenger
   * token ends in "_null".
   */
  public ListFragment(boolean isCollect) {
    super();
    this.isCollect = isCollect;
    Bundle bundle = new Bundle();
    bundle.putBoolean("isCollect", isCollect);
    setArguments(bundle);
  }

  public ListFragment(boolean isAdd, String index, CoursesRequest request, ObservableArrayMap<String, CoursesDetail> choseCourseList) {
    super();
    this.isAdd = isAdd;
    this.index = index;
    this.choseCourseList = choseCourseList;
    this.request = request;
    Bundle bundle = new Bundle();
    bundle.putBoolean("isAdd", isAdd);
    bundle.putString("index", index);
    setArguments(bundle);
  }

  @Override
  public void initParam() {
    super.initParam();
    // Missing keys read as false or null, so a favourites page restores isAdd as false and index
    // as null.
    isCollect = getArguments().getBoolean("isCollect");
    isAdd = getArguments().getBoolean("isAdd");
    index = getArguments().getString("index");
  }

  @Override
  public void initData() {
    super.initData();
    // Any non-favourites page without a request takes both the request and the selection from the
    // parent fragment's AllLessonViewModel, including a page built by the one-flag constructor
    // with false. requireParentFragment throws when the fragment has no parent.
    if (!isCollect && request == null) {
      // re-created by the fragment manager: the request and the selection are those of the parent
      // page's view model
      AllLessonViewModel parent = new ViewModelProvider(requireParentFragment()).get(AllLessonViewModel.class);
      request = parent.coursesRequest;
      choseCourseList = parent.selectedCourses;
    }

    viewModel.init(isAdd, request, isCollect);
    // Assigned after init, and null in favourites mode.
    viewModel.detailMap = choseCourseList;
    // With no item animator, row changes redraw in place without a change animation.
    binding.recyclerView.setItemAnimator(null);
    RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the first adapter row gets 12 dp above it, so the list starts with the same gap
        // that separates rows.
        if ( parent.getChildAdapterPosition(view) ==0) {
          outRect.top = AutoSizeUtils.dp2px(getContext(), 12);
        }
        outRect.bottom = AutoSizeUtils.dp2px(getContext(), 12);
      }
    };
    binding.recyclerView.addItemDecoration(itemDecoration);
    // This listener also runs for the autoRefresh started in onResume.
    binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initData());
    binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());

    // The view model is the receiver and the token includes index; a message under that token
    // reloads the list through initData.
    me.goldze.mvvmhabit.bus.Messenger.getDefault()
        .register(viewModel, TOKEN_COURSE_FILTER + "_" + index, String.class, token -> {
          viewModel.initData();
        });
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    viewModel.loadMoreDone.observe(this, done -> {
      binding.refreshLayout.finishLoadMore(done);
    });
    // Ends the refresh, whether the gesture or autoRefresh started it.
    viewModel.refreshDone.observe(this, done -> {
      binding.refreshLayout.finishRefresh(done);
    });

    viewModel.noMoreData.observe(this, done -> {
      binding.refreshLayout.setNoMoreData(done);
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregisters by the same token; after re-creation, index has been restored from the
    // arguments.
    me.goldze.mvvmhabit.bus.Messenger.getDefault().unregister(TOKEN_COURSE_FILTER + "_" + index);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Starts a refresh on every resume, which reaches viewModel.initData through the refresh
    // listener set in initData.
    binding.refreshLayout.autoRefresh();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public ListViewModel initViewModel() {
    ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
    return new ViewModelProvider(this, factory)
        .get(ListViewModel.class);
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_lesson_list;
  }

  @Override
  public int initVariableId() {
    return 48;
  }
}
