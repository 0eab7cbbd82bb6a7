/*
 * Holds the paged list of the user's plans for the plan list screen. initData fetches page 1 and
 * replaces the items; loadMore fetches the page held in the page field and appends to the items.
 * Both wrap each Records in an AddPlanItemViewModel and report through single-shot events that
 * PlaneListFragment observes. The page counter is shared between the two calls and stays at 0
 * until initData sets it, so loadMore depends on a refresh having run first.
 */
package com.welvilin.fitness.ui.fragment.lesson.plane;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.Records;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.data.entity.ScheduleInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AddPlanItemViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class PlaneViewModel extends ToolbarViewModel<DataRepository> {
    public ScheduleInfo scheduleInfo = new ScheduleInfo();
    /**
     * Single-shot events deliver each set value once, so a finished refresh or load isn't replayed
     * to an observer that attaches later.
     */
    public SingleLiveEvent<Boolean> refreshFinishEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> loadMoreFinishEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent();
    /**
     * Next page for loadMore. After a successful refresh it is 2, and each load-more that returns
     * records advances it by one.
     */
    public int page;

    public ObservableList<AddPlanItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<AddPlanItemViewModel> itemBinding = ItemBinding.of(48, R.layout.add_plane_item_view);


    public PlaneViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public void init(){
        setTitleText("全部计划");
    }

    public void initData(){

        // Reset before the request, so the counter is back at 1 even if the request fails.
        page = 1;

        model.getMyPlanAll(1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(PlaneViewModel.this)
                .subscribe(new Observer<EResponse<ResponseRecords<Records>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<Records>> response) {

                        if(response.isOk()) {
                            List<Records> list = response.getData().getRecords();
                            // A null record list ends the refresh but leaves the current items and
                            // the page counter unchanged.
                            if (list == null){
                                refreshFinishEvent.setValue(true);
                            }else{
                                // Clearing only once data has arrived keeps the old list visible
                                // while the request is in flight and when it fails.
                                items.clear();

                                for(Records record : list){

                                    AddPlanItemViewModel vm = new AddPlanItemViewModel(PlaneViewModel.this, record, false);
                                    items.add(vm);
                                }

                                // Page 1 has been loaded, so the counter moves to 2 for the next
                                // loadMore.
                                page++;
                                refreshFinishEvent.setValue(true);

                            }
                        }else{
                            // A non-ok response shows the server's message and sends no refresh
                            // event from onNext.
                            ToastUtils.showShortSafe(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        refreshFinishEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshFinishEvent.setValue(false);
                    }
                });
    }


    public void loadMore(){
        // Unlike initData, this chain also runs the exception transformer, and it applies the
        // scheduler transformer before the lifecycle binding.
        model.getMyPlanAll(page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(PlaneViewModel.this)
                .subscribe(new Observer<EResponse<ResponseRecords<Records>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<Records>> response) {

                        if(response.isOk()) {

                            if(response.isOk()){

                                List<Records> todayScheduleList = response.getData().getRecords();

                                // a missing or empty page means everything has been loaded
                                if (todayScheduleList == null || todayScheduleList.size() == 0) {
                                    // Tells the layout that no more data exists. The return skips
                                    // both the page advance and the finish event.
                                    noMoreDataEvent.setValue(true);
                                    return;
                                }

                                // Appends without clearing, so the list grows page by page.
                                for(Records schedule : todayScheduleList){
                                    AddPlanItemViewModel vm = new AddPlanItemViewModel(PlaneViewModel.this, schedule, false);

                                    items.add(vm);
                                }
                            }else{
                                ToastUtils.showShortSafe(response.getMsg());
                            }

                            // Reached only after a page that had records: for example, page 2 with
                            // 10 records appends them and moves the counter to 3.
                            page++;

                            loadMoreFinishEvent.setValue(true);

                        }else{
                            // Reports failure, so the layout ends its load-more footer
                            // unsuccessfully and the page stays where it was.
                            ToastUtils.showShortSafe(response.getMsg());
                            loadMoreFinishEvent.setValue(false);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show a toast and end load-more as failed, without changing the
                        // page counter.
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreFinishEvent.setValue(false);

                    }

                    @Override
                    public void onComplete() {
                        loadMoreFinishEvent.setValue(true);
                    }
                });
    }
}
