/*
 * Holds one course list. It pages through the repository's getCoursesNew call with the given
 * CoursesRequest, wraps each CoursesDetail in a CourseItemViewModel and appends it to items, which
 * the list binds through itemBinding. initData reloads from page one and replaces the items;
 * loadMore appends the next page. currentPage names the next page to fetch and is written back
 * into the request after each successful page. init must run first, since both loads read
 * coursesRequest.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.list;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.CoursesRequest;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.CourseItemViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class LessonListViewModel extends BaseViewModel<DataRepository> {

  /**
   * Rows per page, written into the request on every initData.
   */
  private int pageSize = 15;
  /**
   * Next page to request. For example, initData fetches page 1 and then sets this to 2, and each
   * successful loadMore moves it up by one.
   */
  private int currentPage;
  public CoursesRequest coursesRequest;
  //上拉加載完成、沒有更多數據的單一事件
  public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> loadMoreEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
  public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> noMoreDataEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

  /**
   * Passed to every row layout as a binding extra, so all rows share this one map.
   */
  public ObservableArrayMap<String, CoursesDetail> chosenCourses = new ObservableArrayMap<>();
  // item list
  public ObservableList<CourseItemViewModel> items = new ObservableArrayList<>();
  // 单项绑定
  public ItemBinding<CourseItemViewModel> itemBinding = ItemBinding.of(48,
      R.layout.lesson_list_item_view_plus);


  public LessonListViewModel(@NonNull Application application, DataRepository repository) {
    super(application, repository);
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  public static int getCurrentPage(LessonListViewModel listViewModel) {
    return listViewModel.currentPage;
  }

  /**
   * Post-increment returns the page before the increment, so callers read the new value through
   * getCurrentPage.
   */
  public static int incrementCurrentPage(LessonListViewModel listViewModel) {
    return listViewModel.currentPage++;
  }

  public void init(CoursesRequest request) {
    coursesRequest = request;
  }

  public void initData() {
    // Resetting to page 1 lets a filter change start over even after several pages were loaded.
    currentPage = 1;
    coursesRequest.setPageNum(1);
    coursesRequest.setPageSize(pageSize);
    model.getCoursesNew(coursesRequest)
        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
        .compose(RxUtils.schedulersTransformer())
        .doOnSubscribe(this)
        .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {
          @Override
          public void onError(Throwable e) {
            e.printStackTrace();

            // Errors only show a toast; initData posts neither loadMoreEvent nor noMoreDataEvent.
            ToastUtils.showShortSafe("网络异常，请重试");
          }

          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {

            // A non-ok response only shows its message; the items and the page stay as they were.
            if (response.isOk()) {
              // Null records leave the old items and page in place, while an empty but non-null
              // list still clears the items and moves the page to 2.
              if (response.getData().getRecords() == null) {
                return;
              }
              // 清空
              items.clear();
              // Clears an earlier end-of-data mark so pull-up loading works again after the
              // reload.
              noMoreDataEvent.setValue(false);
              // 绑定
              itemBinding.bindExtra(12, chosenCourses);
              for (CoursesDetail courses : response.getData().getRecords()) {
                CourseItemViewModel courseItem = new CourseItemViewModel(LessonListViewModel.this,
                    courses);
                items.add(courseItem);
              }

              incrementCurrentPage(LessonListViewModel.this);
              // 更新 pagenum
              coursesRequest.setPageNum(getCurrentPage(LessonListViewModel.this));
            } else {
              ToastUtils.showShortSafe(response.getMsg());
            }
          }

          @Override
          public void onComplete() {
          }
        });
  }

  public void loadMore() {
    // Fetches the page stored in the request by the last successful load, for example page 2 right
    // after initData.
    model.getCoursesNew(coursesRequest)
        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .doOnSubscribe(this).subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }


          @Override
          public void onComplete() {
            // Runs after onNext when no error occurs, including after an empty page or a non-ok
            // response, so the spinner is ended in those cases too; on success this posts true a
            // second time.
            loadMoreEvent.setValue(true);
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            ToastUtils.showShortSafe("网络异常，请重试");
            // false ends the load-more as failed; the page number is unchanged, so the next
            // pull-up asks for the same page again.
            loadMoreEvent.setValue(false);
          }

          @Override
          public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
            if (response.isOk()) {
              List<CoursesDetail> list = response.getData().getRecords();
              // A missing or empty page marks the end of data and leaves currentPage unchanged.
              if (list ==  null || list.size() == 0) {
                // 没有更多数据了
                noMoreDataEvent.setValue(true);
                return;
              }

              // 绑定
              itemBinding.bindExtra(12, chosenCourses);
              for (CoursesDetail courses : response.getData().getRecords()) {
                CourseItemViewModel courseItem = new CourseItemViewModel(LessonListViewModel.this,
                    courses);
                items.add(courseItem);
              }

              // The page moves up only after the rows are added; for example, loading page 2 moves
              // the request on to page 3.
              incrementCurrentPage(LessonListViewModel.this);
              loadMoreEvent.setValue(true);
              // 更新 pagenum
              coursesRequest.setPageNum(getCurrentPage(LessonListViewModel.this));
            } else {
              ToastUtils.showShortSafe(response.getMsg());
            }
          }
        });
  }
}
