/*
 * Holds the topic detail state that the fragment binds to and observes. A load fetches the topic
 * for the stored course number, then publishes the detail, raw intro HTML, collected flag and
 * lesson item view models. collectCommand toggles the collected state on the server and, on
 * success, flips the flag locally, signals the fragment and reloads everything. init must be
 * called first, because both requests read courseNo.
 */
package com.welvilin.fitness.ui.fragment.home.topic.detail;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.SpecialDetail;
import com.welvilin.fitness.ui.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CourseDetailViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class TopicDetailViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Sends the collect request. An ok response flips isCollect, emits collectEvent, reloads and
     * shows a toast. A non-ok response shows the server message, and a network error shows a
     * generic toast.
     */
    public BindingCommand collectCommand;
    //是否展开
    public ObservableBoolean isExpanded = new ObservableBoolean(true);
    /**
     * Set from the server on each load and flipped locally after each successful toggle.
     */
    public ObservableBoolean isCollect = new ObservableBoolean(false);
    public ObservableField<SpecialDetail> specialDetail = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    //底部 dialog 状态
    public SingleLiveEvent<Integer> showDialogEvent = new SingleLiveEvent<>();
    /**
     * Emitted after each successful load and each successful toggle, carrying the current
     * collected value.
     */
    public SingleLiveEvent<Boolean> collectEvent = new SingleLiveEvent<>();
    /**
     * Carries the raw HTML intro. The fragment shortens it for display.
     */
    public SingleLiveEvent<String> introEvent = new SingleLiveEvent<>();

    public ObservableList<CourseDetailViewModel> lessonItems = new ObservableArrayList<>();
    /**
     * Each lesson row uses lesson_list_item_view with binding variable 48.
     */
    public ItemBinding<CourseDetailViewModel> lessonItemBinding = ItemBinding.of(48, R.layout.lesson_list_item_view);
    private String courseNo;

    public TopicDetailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        collectCommand = new BindingCommand<>(() -> {
            model.collect(courseNo, 2)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())             //线程调度
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(EResponse response) {
                            if (response.isOk()) {
                                // Flipped locally rather than read from the response. The reload
                                // below then overwrites it with the server's value.
                                isCollect.set(!isCollect.get());
                                collectEvent.setValue(isCollect.get());
                                reloadLessonList(TopicDetailViewModel.this);
                                ToastUtils.showShortSafe(isCollect.get() ? "已收藏" : "已取消");
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("网络异常，请重试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
    }

    /**
     * Static entry point that lets the anonymous observer call the private initLessonList on a
     * given instance.
     */
    public static void reloadLessonList(TopicDetailViewModel via) {
        via.initLessonList();
    }


    /**
     * 获取专题详情
     */
    private void initLessonList() {
        // Requests the topic for the stored course number. Only an ok response changes any state.
        model.specialInfo(courseNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<SpecialDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<SpecialDetail> response) {
                        if (response.isOk()) {
                            SpecialDetail specialDetail1 = response.getData();
                            specialDetail.set(specialDetail1);
                            // Fires introEvent before collectEvent, so the fragment shortens the
                            // intro and updates the icon tint in that order.
                            introEvent.setValue(specialDetail1.getIntro());
                            isCollect.set(specialDetail1.isCollect());
                            collectEvent.setValue(isCollect.get());
                            // Clearing first keeps a reload from duplicating lesson rows.
                            lessonItems.clear();
                            for (CoursesDetail coursesDetail : specialDetail1.getCourses()) {
                                // Wraps each course in its own item view model with this view
                                // model as parent.
                                CourseDetailViewModel itemLesson2 = new CourseDetailViewModel(TopicDetailViewModel.this, coursesDetail, false);
                                lessonItems.add(itemLesson2);
                            }
                        } else {
                            // On a non-ok response, the previous detail and lesson list stay as
                            // they were.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void init(String courseNo) {
        // Stored before loading because both the load and collectCommand read it.
        this.courseNo = courseNo;
        initLessonList();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
