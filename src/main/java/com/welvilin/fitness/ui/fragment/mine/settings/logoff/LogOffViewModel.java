/*
 * Drives account deletion. init sets the title and fetches the "LOGOFF_AGREEMENT" lookup list,
 * then sends the value of its first entry through agreementEvent for display. logOffCommand only
 * calls the server after the user has switched agreed on through toggleAgreedCommand. On success
 * it clears stored preferences, restarts the app at SplashActivity in a new task, clears the
 * application's user data and closes this screen. loadingEvent covers only the deletion request.
 */
package com.welvilin.fitness.ui.fragment.mine.settings.logoff;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;

import com.welvilin.fitness.SplashActivity;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.LovDataChild;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import unnamed.SpUtils;

public class LogOffViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Starts false, is flipped only by toggleAgreedCommand, and is read only by logOffCommand.
     */
    public ObservableBoolean agreed = new ObservableBoolean(false);

    // loading状态
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Carries the agreement text as an HTML string for the fragment's web view.
     */
    public SingleLiveEvent<String> agreementEvent = new SingleLiveEvent<>();

    public LogOffViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand logOffCommand = new BindingCommand<>(() -> {
        // Without agreement, no request is sent and no dialog appears, only the prompt.
        if (!agreed.get()) {
            ToastUtils.showShortSafe("阅读并同意《账号注销须知》");
            return;
        }

        loadingEvent.setValue(true);
        model.logOff()
                .compose(RxUtils.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(this)
                .doFinally(() -> {
                    loadingEvent.postValue(false);
                })
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            // Stored preferences are wiped before the splash screen is started.
                            SpUtils.getInstance().clear();

                            // An activity started from the application context needs
                            // FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK removes the activities
                            // already in that task.
                            Intent intent = new Intent(getApplication(), SplashActivity.class);
                            //清空原有任务栈，在新任务中重新打开启动页
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getApplication().startActivity(intent);

                            ((AppApplication) getApplication()).setUserData(null);
                            // This screen closes first, and then the success message is shown.
                            finish();
                            ToastUtils.showShortSafe("账号注销成功！");
                        }
                        else {
                            // When the server refuses, its message is shown and agreed stays set,
                            // so the user can simply tap again.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onComplete() { }
                });
    });

    public BindingCommand toggleAgreedCommand = new BindingCommand<>(() -> {
        // Each tap inverts the flag, so two taps bring it back to not agreed.
        agreed.set(!agreed.get());
    });

    public void init() {
        setTitleText("注销账号");
        // This request has no timeout, no lifecycle binding and no loading dialog, and its errors
        // are swallowed, so a failure leaves the web view blank.
        model.getLov("LOGOFF_AGREEMENT")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Observer<EResponse<Map<String, List<LovDataChild>>>>() {
                    @Override
                    public void onNext(@NonNull EResponse<Map<String, List<LovDataChild>>> response) {
                        if (response.isOk()) {
                            try {
                                // Only the first entry is used. Missing data, a missing key or an
                                // empty list throws inside the try, so nothing is shown.
                                List<LovDataChild> agreements = response.getData().get("LOGOFF_AGREEMENT");
                                agreementEvent.setValue(agreements.get(0).getValue());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) { }

                    @Override
                    public void onComplete() { }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
