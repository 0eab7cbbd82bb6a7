/*
 * Fetches one plan day's detail and turns each course it contains into a CourseDetailViewModel in
 * courseItems, which the bound RecyclerView displays. initData is the only entry point, and the
 * fragment calls it on every resume.
 */
package com.welvilin.fitness.ui.fragment.plane.detail;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.PlaneDetail;
import com.welvilin.fitness.data.entity.ScheduleInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.CourseDetailViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class PlaneInfoViewModel extends BaseViewModel<DataRepository> {
    
    public ScheduleInfo scheduleInfo = new ScheduleInfo();

    //给RecyclerView添加ObservableList
    public ObservableList<CourseDetailViewModel> courseItems = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<CourseDetailViewModel> itemBinding = ItemBinding.of(48, R.layout.lesson_list_item_view);

    public PlaneInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
    
    public void initData(String no, String date) {

        // The subscription is tied to the lifecycle provider, so a response arriving after
        // teardown is not delivered.
        model.getPlaneDetail(no, date).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(this).subscribe(new Observer<EResponse<PlaneDetail>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On a network error the previous courseItems are kept, since the list is cleared
                // only on an ok response.
                ToastUtils.showShortSafe("网络异常，请重试");
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EResponse<PlaneDetail> result) {
                if (result.isOk()) {

                    // Clearing before refilling keeps repeated loads from duplicating the rows.
                    courseItems.clear();

                    for (CoursesDetail data : result.getData().getCourses()) {
                        // Each row receives this view model, its course data and false for the
                        // third argument.
                        CourseDetailViewModel item = new CourseDetailViewModel(PlaneInfoViewModel.this, data, false);
                        courseItems.add(item);
                    }
                }else {
                    ToastUtils.showShortSafe(result.getMsg());
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
