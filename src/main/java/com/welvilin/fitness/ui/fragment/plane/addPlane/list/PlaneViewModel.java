/*
 * Loads plans page by page for one list and turns each record into an AddPlanItemViewModel in
 * items, which the RecyclerView shows through itemBinding. type picks the source: 1 or 2 go to
 * model.myPlane, and any other value goes to model.getPlanes with objective. initData replaces the
 * list with page 1, and loadMore appends the page held in page. Both report back to the fragment
 * only through the three SingleLiveEvents. init must run before either, since both read type and
 * objective.
 */
package com.welvilin.fitness.ui.fragment.plane.addPlane.list;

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

    private int type;
    private String objective;

    /**
     * Next page for loadMore to request. initData resets it to 1 and raises it to 2 once page 1
     * returns records; each loadMore that returns records raises it by one. For example, a refresh
     * followed by two loads requests pages 1, 2 and 3 and leaves page at 4. An empty page leaves
     * it unchanged.
     */
    private int page;

    public ScheduleInfo scheduleInfo = new ScheduleInfo();

    //刷新完成
    public SingleLiveEvent<Boolean> refreshFinished = new SingleLiveEvent<>();
    //加载更多完成
    public SingleLiveEvent<Boolean> loadMoreFinished = new SingleLiveEvent<>();
    //没有更多数据
    public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();

    //给RecyclerView添加ObservableList
    public ObservableList<AddPlanItemViewModel> items = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding
    public ItemBinding<AddPlanItemViewModel> itemBinding = ItemBinding.of(48, R.layout.add_plane_item_view);

    public PlaneViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Sets the toolbar title and stores the list parameters; it sends no request.
     */
    public void init(int type, String objective){
        setTitleText("运动计划");
        this.type = type;
        this.objective = objective;
    }

    public void initData() {
        // Always requests page 1, whatever page held, and resets page so that later loadMore calls
        // count up from here.
        page = 1;
        //请求网络获取计划数据
        if(type == 1 || type == 2){
            // For myPlane the type value itself is sent with the request. Items are built with
            // true as the third argument, unlike in the getPlanes branch.
            model.myPlane(type, 1)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<ResponseRecords<Records>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onComplete() {
                            refreshFinished.setValue(false);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // A failed request shows a toast, keeps the current items and page,
                            // and ends the refresh as unsuccessful.
                            e.printStackTrace();
                            ToastUtils.showShortSafe("网络异常，请重试");
                            refreshFinished.setValue(false);
                        }

                        @Override
                        public void onNext(EResponse<ResponseRecords<Records>> response) {
                            if (response.isOk()) {
                                List<Records> datas = response.getData().getRecords();
                                // An empty or missing first page keeps whatever items are already
                                // shown and leaves page at 1, while still reporting the refresh as
                                // successful.
                                if(datas == null || datas.size() == 0){
                                    refreshFinished.setValue(true);
                                    return;
                                }
                                // Cleared only once records are in hand, so the old list stays
                                // visible until new data can replace it.
                                items.clear();
                                for(Records v : datas){
                                    AddPlanItemViewModel itemViewModel = new AddPlanItemViewModel(PlaneViewModel.this, v, true);
                                    items.add(itemViewModel);
                                }
                                PlaneViewModel.this.page++;
                                refreshFinished.setValue(true);
                            }else{
                                // A response that is not ok shows the server's message and changes
                                // neither items nor page.
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }
                    });
        }else{
            // Repeats the myPlane handling above; only the request and the false third argument of
            // AddPlanItemViewModel differ.
            model.getPlanes(objective, 1)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<ResponseRecords<Records>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onComplete() {
                            refreshFinished.setValue(false);
                        }
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("网络异常，请重试");
                            refreshFinished.setValue(false);
                        }

                        @Override
                        public void onNext(EResponse<ResponseRecords<Records>> response) {
                            if (response.isOk()) {
                                List<Records> datas = response.getData().getRecords();
                                if(datas == null || datas.size() == 0){
                                    refreshFinished.setValue(true);
                                    return;
                                }
                                items.clear();
                                for(Records v : datas){
                                    AddPlanItemViewModel itemViewModel = new AddPlanItemViewModel(PlaneViewModel.this, v, false);
                                    items.add(itemViewModel);
                                }
                                PlaneViewModel.this.page++;
                                refreshFinished.setValue(true);
                            }else{
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }
                    });
        }

    }


    /**
     * Requests the page held in page and appends its records without clearing items. page is 0
     * until initData sets it, so this relies on an earlier refresh.
     */
    public void loadMore() {
        if(type == 1 || type == 2){
            model.myPlane(type, page)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<ResponseRecords<Records>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }
                        @Override
                        public void onComplete() {
                            // Completion always reports load-more success, including after an
                            // empty page has set noMoreData.
                            loadMoreFinished.setValue(true);
                        }
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortSafe("数据获取异常！");
                            loadMoreFinished.setValue(false);
                        }

                        @Override
                        public void onNext(EResponse<ResponseRecords<Records>> response) {
                            if (response.isOk()) {
                                if (response.isOk()) {
                                    List<Records> datas = response.getData().getRecords();
                                    // An empty page marks the end of the list. page is not raised,
                                    // so a later loadMore would ask for the same page again.
                                    if(datas == null || datas.size() == 0){
                                        noMoreData.setValue(true);
                                        return;
                                    }
                                    for(Records v : datas){
                                        AddPlanItemViewModel itemViewModel = new AddPlanItemViewModel(PlaneViewModel.this, v, true);
                                        items.add(itemViewModel);
                                    }

                                }else{
                                    ToastUtils.showShortSafe(response.getMsg());
                                }
                                // Raised only after an ok page with records, so the next call
                                // fetches the following page.
                                PlaneViewModel.this.page++;
                                loadMoreFinished.setValue(true);
                            }else{
                                // A response that is not ok fails the load and keeps page, so the
                                // same page is requested on the next call.
                                ToastUtils.showShortSafe("数据获取失败！");
                                loadMoreFinished.setValue(false);
                            }
                        }
                    });
        }else{
            // Same paging and events as the myPlane branch, except that AddPlanItemViewModel is
            // built with false.
            model.getPlanes(objective, page)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<ResponseRecords<Records>>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }
                        @Override
                        public void onComplete() {
                            loadMoreFinished.setValue(true);
                        }
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortSafe("数据获取异常！");
                            loadMoreFinished.setValue(false);
                        }

                        @Override
                        public void onNext(EResponse<ResponseRecords<Records>> response) {
                            if (response.isOk()) {
                                if (response.isOk()) {
                                    List<Records> datas = response.getData().getRecords();
                                    if(datas == null || datas.size() == 0){
                                        noMoreData.setValue(true);
                                        return;
                                    }
                                    for(Records v : datas){
                                        AddPlanItemViewModel itemViewModel = new AddPlanItemViewModel(PlaneViewModel.this, v, false);
                                        items.add(itemViewModel);
                                    }

                                }else{
                                    ToastUtils.showShortSafe(response.getMsg());
                                }
                                PlaneViewModel.this.page++;
                                loadMoreFinished.setValue(true);
                            }else{
                                ToastUtils.showShortSafe("数据获取失败！");
                                loadMoreFinished.setValue(false);
                            }
                        }
                    });
        }
    }

    @Override
    public void onCreate() {
        // Only delegates to the base class.
        super.onCreate();
    }
}
