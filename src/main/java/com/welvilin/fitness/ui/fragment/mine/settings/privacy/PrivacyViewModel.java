/*
 * Loads the user's privacy switches from the repository and saves each toggle back to it. init
 * fetches a SettingInfo, keeps it, and copies its six flags into observable booleans. Each command
 * then writes every flag into that kept object, with only its own flag inverted, and sends the
 * whole object through update. A switch's observable flips only after the server accepts the
 * change. Both requests raise loadingEvent when they start and clear it when they end, which
 * drives the fragment's dialog.
 */
package com.welvilin.fitness.ui.fragment.mine.settings.privacy;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.SettingInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class PrivacyViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * These defaults show until the load succeeds, and they stay if the load fails.
     */
    public ObservableBoolean searchMe = new ObservableBoolean(true);
    public ObservableBoolean seeHome = new ObservableBoolean(true);
    public ObservableBoolean seeDiary = new ObservableBoolean(true);
    public ObservableBoolean seeCourse = new ObservableBoolean(true);
    public ObservableBoolean followMe = new ObservableBoolean(false);
    public ObservableBoolean enablePushMsg = new ObservableBoolean(false);
    /**
     * Stays null until a load succeeds; every command returns early while it is null, so taps
     * before then do nothing.
     */
    private SettingInfo settingInfo;
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    public PrivacyViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init() {
        setTitleText("隐私设置");
        loadingEvent.setValue(true);
        // Bound to the lifecycle and cut off after 6 seconds. A timeout arrives through onError
        // like any network failure.
        model.getSetting().compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(this)
                .doFinally(() -> {
                    // Runs on success, error and disposal, so the loading flag is always cleared.
                    // postValue may be called from any thread.
                    loadingEvent.postValue(false);
                })
                .subscribe(new Observer<EResponse<SettingInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(EResponse<SettingInfo> response) {
                        if (response.isOk()) {
                            // The server's object becomes the base that every later update edits
                            // and resends.
                            settingInfo = response.getData();
                            searchMe.set(settingInfo.isSearchMe());
                            seeHome.set(settingInfo.isSeeHome());
                            seeDiary.set(settingInfo.isSeeDiary());
                            seeCourse.set(settingInfo.isSeeCourse());
                            followMe.set(settingInfo.isFollowMe());
                            enablePushMsg.set(settingInfo.isEnablePushMsg());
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

    /**
     * Builds the request from the current switch states with only searchMe inverted. For example,
     * if searchMe is true, false is sent, and searchMe shows false only once the server replies
     * ok. Rewriting all six fields matters: a failed earlier update leaves its inverted flag
     * inside settingInfo, and copying from the observables here overwrites it.
     */
    public BindingCommand searchMeCommand = new BindingCommand(() -> {
        if (settingInfo == null) return;
        settingInfo.setSearchMe(!searchMe.get());
        settingInfo.setSeeHome(seeHome.get());
        settingInfo.setSeeDiary(seeDiary.get());
        settingInfo.setSeeCourse(seeCourse.get());
        settingInfo.setFollowMe(followMe.get());
        settingInfo.setEnablePushMsg(enablePushMsg.get());
        update(searchMe);
    });

    /**
     * Same pattern as searchMeCommand, with only seeHome inverted.
     */
    public BindingCommand seeHomeCommand = new BindingCommand(() -> {
        if (settingInfo == null) return;
        settingInfo.setSearchMe(searchMe.get());
        settingInfo.setSeeHome(!seeHome.get());
        settingInfo.setSeeDiary(seeDiary.get());
        settingInfo.setSeeCourse(seeCourse.get());
        settingInfo.setFollowMe(followMe.get());
        settingInfo.setEnablePushMsg(enablePushMsg.get());
        update(seeHome);
    });


    /**
     * Same pattern, with only seeDiary inverted.
     */
    public BindingCommand seeDiaryCommand = new BindingCommand(() -> {
        if (settingInfo == null) return;
        settingInfo.setSearchMe(searchMe.get());
        settingInfo.setSeeHome(seeHome.get());
        settingInfo.setSeeDiary(!seeDiary.get());
        settingInfo.setSeeCourse(seeCourse.get());
        settingInfo.setFollowMe(followMe.get());
        settingInfo.setEnablePushMsg(enablePushMsg.get());
        update(seeDiary);
    });

    /**
     * Same pattern, with only seeCourse inverted.
     */
    public BindingCommand seeCourseCommand = new BindingCommand(() -> {
        if (settingInfo == null) return;
        settingInfo.setSearchMe(searchMe.get());
        settingInfo.setSeeHome(seeHome.get());
        settingInfo.setSeeDiary(seeDiary.get());
        settingInfo.setSeeCourse(!seeCourse.get());
        settingInfo.setFollowMe(followMe.get());
        settingInfo.setEnablePushMsg(enablePushMsg.get());
        update(seeCourse);
    });

    /**
     * Same pattern, with only followMe inverted.
     */
    public BindingCommand followMeCommand = new BindingCommand(() -> {
        if (settingInfo == null) return;
        settingInfo.setSearchMe(searchMe.get());
        settingInfo.setSeeHome(seeHome.get());
        settingInfo.setSeeDiary(seeDiary.get());
        settingInfo.setSeeCourse(seeCourse.get());
        settingInfo.setFollowMe(!followMe.get());
        settingInfo.setEnablePushMsg(enablePushMsg.get());
        update(followMe);
    });

    /**
     * Same pattern, with only enablePushMsg inverted.
     */
    public BindingCommand enablePushMsgCommand = new BindingCommand(() -> {
        if (settingInfo == null) return;
        settingInfo.setSearchMe(searchMe.get());
        settingInfo.setSeeHome(seeHome.get());
        settingInfo.setSeeDiary(seeDiary.get());
        settingInfo.setSeeCourse(seeCourse.get());
        settingInfo.setFollowMe(followMe.get());
        settingInfo.setEnablePushMsg(!enablePushMsg.get());
        update(enablePushMsg);
    });

    /**
     * Sends the whole settingInfo. The switch passed in is the only one flipped locally, and only
     * once the reply is ok.
     */
    private void update(ObservableBoolean observableBoolean) {
        loadingEvent.setValue(true);
        model.setting(settingInfo).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(this)
                .doFinally(() -> {
                    loadingEvent.postValue(false);
                })
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            // Flipping the observable rather than reading the sent value keeps the
                            // switch in step with the inverted flag the command sent.
                            observableBoolean.set(!observableBoolean.get());
                            ToastUtils.showShortSafe("设置成功！");
                        } else {
                            // On a rejected reply the switch keeps its old state and the server's
                            // message is shown.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

}
