/*
 * Decides where the app goes after the splash screen. With a saved token it loads the user's data
 * and registers the push alias if that is not yet done. It then opens either SexSettingFragment in
 * a ContainerActivity for an unfinished setup, or MainActivity with the stored push action.
 * Without a token it opens LoginActivity. Both paths wait about two seconds, start the next screen
 * and call finish(); failures show a toast and start nothing.
 */
package com.welvilin.fitness;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.login.LoginActivity;
import com.welvilin.fitness.ui.login.setting.SexSettingFragment;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.EmptyViewModel;
import unnamed.NetworkUtils;
import unnamed.DataRepository;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.StringUtils;

public class SplashViewModel extends BaseViewModel<DataRepository> {
    /**
     * Read from the repository in init; false until init runs.
     */
    public boolean privacyAccepted = false;

    /**
     * Action code from the notification that launched the splash screen, 0 when there was none.
     * Only the path to MainActivity passes it on.
     */
    private int pushAction;

    public void init(int pushAction) {
        this.pushAction = pushAction;
        privacyAccepted = model.getPrivacy();
    }

    public SplashViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    public void isLogin() {
        // Only warns; the request below is still attempted, and its failure is handled in onError.
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            ToastUtils.showShortSafe("当前网络不可用，请检查你的网络设置");
        }
        Log.d("SplashViewModel:", "isLogin: " + model.getToken());
        if (!StringUtils.isEmpty(model.getToken())) {


            // The request starts on subscription, and delay holds back a successful result for two
            // seconds so the splash stays visible. An error is delivered without that delay.
            model.getUserData()
                    .delay(2, TimeUnit.SECONDS)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<UserData>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(EResponse<UserData> eResponse) {
                            // Only an OK response records the server time and goes on to route.
                            if (eResponse.isOk()) {
                                ((AppApplication) getApplication()).setNow(eResponse.getTime());
                                // Skipped when the repository reports the alias as already set.
                                // Otherwise the user's number is the alias and the sequence number
                                // is random from 0 to 99; MyJGReceiver receives the result.
                                if (!((DataRepository) getRepository(SplashViewModel.this)).isSetAlias()) {
                                    JPushInterface.setAlias(getApplication(), (int) (Math.random() * 100), eResponse.getData().getNo());
                                }
                                Intent intent;
                                // A user whose setup is not finished goes to SexSettingFragment.
                                // On this path the user data is not stored on the application and
                                // the push action is dropped.
                                if (!eResponse.getData().isSetting()) {
                                    intent = new Intent(getApplication(), ContainerActivity.class);
                                    // NEW_TASK is needed because the start uses the application
                                    // context. CLEAR_TASK removes the splash and any older screens
                                    // from the task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("fragment", SexSettingFragment.class.getCanonicalName());
                                } else {
                                    ((AppApplication) getApplication()).setUserData(eResponse.getData());
                                    intent = new Intent(getApplication(), MainActivity.class);
                                    intent.putExtra(SplashActivity.PUSH_ACTION, getPushAction(SplashViewModel.this));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                }

                                getApplication().startActivity(intent);
                                finish();

                            } else {
                                // A non-OK response only shows a toast and starts nothing, so the
                                // splash screen stays, just as it does after onError.
                                ToastUtils.showShortSafe(eResponse.getMsg());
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

        } else {
            Log.d("SplashViewModel", "isLogin: token为空进来这里");
            // With no token, it waits the same two seconds and then opens LoginActivity; any push
            // action is not passed on.
            Observable.just(1)
                    .delay(2, TimeUnit.SECONDS)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(o -> {
                        Intent intent = new Intent(getApplication(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().startActivity(intent);
                        finish();
                    });
        }


    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static int getPushAction(SplashViewModel model) {
        return model.pushAction;
    }

    /**
     * Returns the view model's repository under its EmptyViewModel type; isLogin casts it back to
     * DataRepository.
     */
    public static EmptyViewModel getRepository(SplashViewModel viewModel) {
        return viewModel.model;
    }
}
