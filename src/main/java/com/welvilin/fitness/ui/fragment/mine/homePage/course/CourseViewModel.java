/*
 * Loads one user's course records page by page from the repository and exposes them as a bindable
 * list of CourseDetailViewModel rows. init stores the user number and calls initData, which resets
 * to page 1, replaces the whole list and advances the page counter. loadMore then requests the
 * page the counter points at and appends the result, so pageIndex is the state both methods share,
 * and it only makes sense after init. Load-more outcomes reach the fragment through two
 * single-shot events that it forwards to its refresh layout.
 */
package com.welvilin.fitness.ui.fragment.mine.homePage.course;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CourseDetailViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import io.reactivex.Observer;

public class CourseViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set to true when a load-more request delivers a page, false when the server rejects it or
     * the request errors; the fragment passes the value to finishLoadMore.
     */
    public SingleLiveEvent<Boolean> finishLoadMoreEvent = new SingleLiveEvent<>();
    /**
     * Set to true only when a load-more response is OK but carries a null or empty record list,
     * which marks the end of the data.
     */
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();

    /**
     * Handed to every row layout as a binding extra in initData; nothing in this class puts
     * entries into it.
     */
    public ObservableArrayMap<String, CoursesDetail> extras = new ObservableArrayMap<>();

    /**
     * Created in onCreate, so it is null until the view model has been created.
     */
    public BindingRecyclerViewAdapter adapter;
    public ObservableList<CourseDetailViewModel> items = new ObservableArrayList<>();
    /**
     * Every course row uses this single layout with the same variable id the fragment returns from
     * initVariableId.
     */
    public ItemBinding<CourseDetailViewModel> itemBinding = ItemBinding.of(48, R.layout.lesson_list_item_view);


    private String userNo;

    /**
     * Next page to request: initData sets it to 1 and bumps it to 2 after loading, so the first
     * loadMore asks for page 2, the next for page 3.
     */
    private int pageIndex;

    public BindingCommand clickCommand = new BindingCommand<>(()->{
    });


    /**
     * Must run before loadMore, because both requests read userNo from here.
     */
    public void init(String userNo) {
        this.userNo = userNo;
        initData();
    }

    public void initData() {
        pageIndex = 1;
        // The lifecycle binding ends the request with the lifecycle provider, and doOnSubscribe
        // passes the Disposable to this view model as its consumer.
        model.getCourseRecords(userNo, pageIndex)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {

                    private Disposable disposable;

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {
                        // The stream carries one response, so on completion the stored
                        // subscription is released if it is still live.
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        this.disposable = disposable;
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
                        // On a non-OK response the existing rows and page counter are kept and
                        // only the server message is shown.
                        if (response.isOk()) {
                            List<CoursesDetail> coursesDetails = response.getData().getRecords();
                            // A null record list leaves rows and page counter untouched; an empty
                            // list still clears the rows and advances the page.
                            if (coursesDetails == null) {
                                return;
                            }
                            // Clearing first makes initData a full reload rather than an append.
                            items.clear();

                            itemBinding.bindExtra(12, extras);

                            for (CoursesDetail coursesDetail : coursesDetails) {
                                // Each record gets its own row view model that holds a reference
                                // back to this view model.
                                CourseDetailViewModel courseDetailViewModel = new CourseDetailViewModel(
                                        CourseViewModel.this, coursesDetail, false);
                                items.add(courseDetailViewModel);
                            }

                            pageIndex++;
                        }else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Like initData but without clearing, and it also routes errors through exceptionTransformer;
     * every outcome is reported through finishLoadMoreEvent.
     */
    public void loadMore() {
        model.getCourseRecords(userNo, pageIndex)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {

                    private Disposable disposable;

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        finishLoadMoreEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        finishLoadMoreEvent.setValue(true);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        this.disposable = disposable;
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
                        if (response.isOk()) {
                            List<CoursesDetail> coursesDetails = response.getData().getRecords();;
                            // An empty page does not advance pageIndex, so another load-more
                            // gesture asks for the same page again.
                            if (coursesDetails == null || coursesDetails.size() == 0) {
                                noMoreDataEvent.setValue(true);
                                return;
                            }

                            for (CoursesDetail coursesDetail : coursesDetails) {
                                CourseDetailViewModel courseDetailViewModel = new CourseDetailViewModel(
                                        CourseViewModel.this, coursesDetail, false);
                                items.add(courseDetailViewModel);
                            }

                            // Advanced only after the rows were appended, so a failed page is
                            // retried with the same index.
                            pageIndex++;
                            finishLoadMoreEvent.setValue(true);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                            finishLoadMoreEvent.setValue(false);
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built here, after the base onCreate has run.
        adapter = new BindingRecyclerViewAdapter<>();

    }

    /**
     * Created through ViewModelFactory with the shared repository, which the base class keeps as
     * model.
     */
    public CourseViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
