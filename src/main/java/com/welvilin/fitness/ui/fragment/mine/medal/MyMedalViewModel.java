/*
 * Loads the user's medals and drives the pop-up for newly awarded ones. On resume it fetches the
 * full medal list into two bindable item lists and a count. After a three-second delay it also
 * fetches pending notification medals into pendingMedals. show() pops the last pending medal,
 * posts it through medalEvent for the fragment's dialog and reports its number through update; the
 * fragment calls show() again from the dialog, so the queue drains one medal at a time. Failures
 * in init and getNewMedals appear as short toasts.
 */
package com.welvilin.fitness.ui.fragment.mine.medal;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.Medal;
import com.welvilin.fitness.data.entity.MedalInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.MedalItemViewModel;
import io.reactivex.Observer;

public class MyMedalViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Single-shot event observed by the fragment; each value opens or refreshes the medal dialog.
     */
    public SingleLiveEvent<MedalInfo> medalEvent = new SingleLiveEvent<>();
    /**
     * Number of medals across both lists whose createdAt is non-empty, recomputed on each load.
     */
    public ObservableInt newMedalCount = new ObservableInt();
    public ObservableList<MedalItemViewModel> imageMedalItems = new ObservableArrayList<>();
    public ObservableList<MedalItemViewModel> gameMedalItems = new ObservableArrayList<>();
    public ItemBinding<MedalItemViewModel> itemBinding = ItemBinding.of(48, R.layout.my_medal_item_view);
    /**
     * Queue of medals still to be shown; show() takes from its end, and each getNewMedals response
     * replaces it.
     */
    public List<MedalInfo> pendingMedals;

    public MyMedalViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void init() {
        model
                .myMedalList()
                .compose(RxUtils.<EResponse<Medal>>schedulersTransformer())
                .compose(RxUtils.<EResponse<Medal>>bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Observer<EResponse<Medal>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EResponse<Medal> response) {
                        // A list is rebuilt only when the response carries it; a null list keeps
                        // the previous items and adds nothing to the count. Example: two game
                        // medals with createdAt set plus one image medal with an empty createdAt
                        // give newMedalCount 2.
                        if (response.isOk()) {
                            List<MedalInfo> gameMedals = response.getData().getGameMedalVos();
                            List<MedalInfo> imageMedals = response.getData().getMedalImageVos();
                            int newCount = 0;
                            if (gameMedals != null) {
                                gameMedalItems.clear();
                                for (MedalInfo info : gameMedals) {
                                    if (!TextUtils.isEmpty(info.getCreatedAt())) newCount++;
                                    MedalItemViewModel viewModel = new MedalItemViewModel(MyMedalViewModel.this, info);
                                    gameMedalItems.add(viewModel);
                                }
                            }
                            if (imageMedals != null) {
                                imageMedalItems.clear();
                                for (MedalInfo info : imageMedals) {
                                    if (!TextUtils.isEmpty(info.getCreatedAt())) newCount++;
                                    MedalItemViewModel viewModel = new MedalItemViewModel(MyMedalViewModel.this, info);
                                    imageMedalItems.add(viewModel);
                                }
                            }
                            newMedalCount.set(newCount);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Reports medals that have already been shown; both callbacks are empty, so success and
     * failure alike are ignored.
     */
    private void update(List<String> medalNos) {
        model
                .UpdateNotificationMedalList(medalNos)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                }, throwable -> {
                });
    }


    public void getNewMedals() {
        // Waits three seconds, then requests the pending medals; the lifecycle binding is applied
        // after flatMap, so it covers the timer and the request together.
        Observable.timer(3, TimeUnit.SECONDS).flatMap(aLong ->
                        model.myNotificationMedalList().compose(RxUtils.<EResponse<List<MedalInfo>>>schedulersTransformer()))
                .compose(RxUtils.<EResponse<List<MedalInfo>>>bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Observer<EResponse<List<MedalInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EResponse<List<MedalInfo>> response) {
                        if (response.isOk()) {
                            // The response replaces any medals still queued from an earlier call,
                            // and the first of them is shown straight away.
                            pendingMedals = response.getData();
                            show();
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, so coming back to the screen refreshes the lists and
        // fetches pending medals again.
        init();
        getNewMedals();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void show() {
        // A null or empty queue posts nothing, which ends the dialog chain.
        if (pendingMedals == null || pendingMedals.size() == 0) return;
        // Takes from the end: with pending [A, B, C], C is shown and the queue becomes [A, B]; the
        // next call shows B.
        MedalInfo medal = pendingMedals.get(pendingMedals.size() - 1);
        medalEvent.setValue(medal);
        // Removed after posting so the next call moves on; its number is then sent through update
        // as a one-element list.
        pendingMedals.remove(medal);
        List<String> nos = new ArrayList<>();
        nos.add(medal.getNo());
        update(nos);
    }
}
