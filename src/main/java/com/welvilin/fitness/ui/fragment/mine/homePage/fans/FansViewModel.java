/*
 * Loads one user's fans or follows page by page and backs each row with a FansItemViewModel. init
 * compares the endpoint with the fans endpoint to set the mode and title, stores it, and fetches
 * page 1. initData reloads from page 1 and loadMore fetches the page held in page, both through
 * model.getMyFans with that endpoint. page is reset to 1 by initData and advanced by advancePage
 * after a successful fetch. follow and getUserData are row actions; the Rx chains toast on
 * failure, and the list chains report results to the fragment through the SingleLiveEvent fields.
 */
package com.welvilin.fitness.ui.fragment.mine.homePage.fans;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.FansInfo;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.data.entity.ScheduleInfo;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageFragment;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.FansItemViewModel;
import io.reactivex.Observer;

public class FansViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * 页面是否正在加载
     */
    public ObservableBoolean showLoading = new ObservableBoolean(true);

    private String url;

    /**
     * Set only by init: true when the endpoint is exactly the fans endpoint. follow and each new
     * row read it to decide how following works.
     */
    private boolean isFans;
    public ObservableField<String> followButtonText = new ObservableField<>("");

    public ScheduleInfo scheduleInfo = new ScheduleInfo();

    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();

    /**
     * After a refresh and one load-more, pages 1 and 2 have been fetched and this holds 3.
     */
    private int page;

    public ObservableList<FansItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row is inflated from fans_item_view and bound under variable id 48, the same id the
     * fragment returns from initVariableId.
     */
    public ItemBinding<FansItemViewModel> itemBinding = ItemBinding.of(48, R.layout.fans_item_view);

    public FansViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Static accessor used from the anonymous observers below; it reads isFans when called, so a
     * response sees the mode current when it arrives.
     */
    public static boolean isFansMode(FansViewModel model) {
        return model.isFans;
    }

    /**
     * Post-increment: returns the page just fetched and leaves page one higher; callers ignore the
     * return value.
     */
    public static int advancePage(FansViewModel model) {
        return model.page++;
    }

    /**
     * Picks the follow or cancel endpoint from the row's state, then on an ok response flips that
     * state and the button text the row passes in. The parameters hide the fields of the same
     * name, so followButtonText is the row's own text, not this view model's field, and the local
     * url does not change the list endpoint.
     */
    public void follow(ObservableBoolean isMutual,String userNo,ObservableField<String> followButtonText,ObservableBoolean isFollow,String followTextWhenFans){
        String url;
        boolean shouldFollow;
        // In the fans list, a row that is not mutual is followed back and a mutual one is
        // unfollowed.
        if (isFans){//是我的粉丝
            shouldFollow = !isMutual.get();
        }else {//是我的关注
            // In the follow list, isFollow true goes with the "+ 关注" text set below, so it means
            // the row currently offers to follow, and the follow endpoint is chosen.
            shouldFollow = isFollow.get();
        }

        if (shouldFollow){
            url="/api/user/followInterest/";
        }else {
            url = "/api/user/cancelFollowInterest/";
        }
        // Callbacks here change observable fields bound to views, so keep schedulersTransformer in
        // the chain before subscribe so they run on the main thread.
        model.follow(url,userNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse eResponse) {
                        if (eResponse.isOk()){
                            if (isFansMode(FansViewModel.this)){
                                // Fans mode is one toggle of isMutual; for example, a non-mutual
                                // fan becomes mutual and the button reads "互相关注".
                                isMutual.set(!isMutual.get());
                                followButtonText.set(isMutual.get()?"互相关注":"+ 关注");
                            }else {
                                // Follow mode: after a follow, isFollow turns false and the row
                                // shows followTextWhenFans as mutual; after a cancel, it turns
                                // true and offers "+ 关注" again.
                                isFollow.set(!isFollow.get());
                                if (isFollow.get()){
                                    isMutual.set(false);
                                    followButtonText.set("+ 关注");
                                }else {
                                    isMutual.set(true);
                                    followButtonText.set(followTextWhenFans);
                                }

                            }
                        }else {
                            // A non-ok response leaves the row unchanged and shows the server's
                            // message.
                            ToastUtils.showShortSafe(eResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * Uses the home page request as a check before navigating: only an ok response opens
     * HomePageFragment in the container activity, passing the user number under "USER_NO". The
     * returned UserData itself is not passed on.
     */
    public void getUserData(String userNo){
        model.getPersonalHomepage(userNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> userDataEResponse) {
                        if (userDataEResponse.isOk()){
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_NO",userNo);
                            startContainerActivity(HomePageFragment.class.getCanonicalName(),bundle);
                        }else {
                            ToastUtils.showShortSafe(userDataEResponse.getMsg());
                        }
                    }
                });
    }


    public void init(String url) {
        // Exact string match: any other endpoint, including null, selects the follow list.
        isFans = TextUtils.equals(url, "/api/user/getUserFans/");
        if (isFans) {
            setTitleText("我的粉丝");
        } else {
            setTitleText("我的关注");
        }
        // url must be stored before initData runs, because initData reads the field for its
        // request.
        this.url = url;
        initData();

    }

    public void initData() {
        // Resets paging before the request; page becomes 2 only when page 1 returns a record list.
        page = 1;
        model.getMyFans(url, 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<FansInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<FansInfo>> data) {
                        if (data.isOk()) {
                            List<FansInfo> records = data.getData().getRecords();
                            // A null record list keeps the current rows and page, but still closes
                            // the refresh indicator as successful.
                            if (records == null) {
                                refreshEvent.setValue(true);
                                return;
                            }
                            // Rows are cleared only once a record list has arrived, so a failed
                            // refresh keeps the old rows on screen.
                            items.clear();
                            FansItemViewModel itemViewModel;
                            for (FansInfo record : records) {
                                itemViewModel = new FansItemViewModel(FansViewModel.this, record,FansViewModel.this.isFansMode(FansViewModel.this));
                                items.add(itemViewModel);
                            }
                            advancePage(FansViewModel.this);
                            refreshEvent.setValue(true);
                        }else {
                            ToastUtils.showShortSafe(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshEvent.setValue(false);
                    }
                });
    }

    public void loadMore() {
        // Requests the page held in page and appends its rows; rows already shown are kept.
        model.getMyFans(url, page)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<FansInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<FansInfo>> data) {
                        if (data.isOk()){
                            if (data.isOk()) {
                                List<FansInfo> records = data.getData().getRecords();
                                // A null or empty page marks the end: noMoreDataEvent fires, and
                                // neither page nor loadMoreEvent is touched, so page stays as it
                                // was.
                                if (records == null || records.size() == 0) {
                                    noMoreDataEvent.setValue(true);
                                    return;
                                }
                                FansItemViewModel itemViewModel;
                                for (FansInfo record : records) {
                                    itemViewModel = new FansItemViewModel(FansViewModel.this, record,FansViewModel.this.isFansMode(FansViewModel.this));
                                    items.add(itemViewModel);
                                }
                            }else {
                                ToastUtils.showShortSafe(data.getMsg());
                            }
                            // page moves on only for a page that had rows; for example, after
                            // fetching page 2 it becomes 3.
                            advancePage(FansViewModel.this);
                            loadMoreEvent.setValue(true);
                        }else {
                            ToastUtils.showShortSafe(data.getMsg());
                            loadMoreEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadMoreEvent.setValue(true);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
