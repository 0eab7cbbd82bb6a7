/*
 * Holds the state and actions of the account-login screen. loginCommand refuses to proceed until
 * privacyChecked is true, showing a toast and shaking the form instead. Otherwise it calls
 * loginByUser, saves the returned token and runs getUserData, which routes to the profile-setup
 * flow or to MainActivity. The navigation commands open phone or email fragments in a
 * ContainerActivity with a byte "value" argument; all but phoneLoginCommand also finish this
 * screen. The agreement flag is mirrored in AppApplication and reloaded on create and resume.
 */
package com.welvilin.fitness.ui.login.user;

import androidx.annotation.NonNull;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.data.entity.UserInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.email.EmailFragment;
import com.welvilin.fitness.ui.login.phone.PhoneLoginFragment;
import com.welvilin.fitness.ui.login.setting.SexSettingFragment;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class UserLoginViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableBoolean privacyChecked = new ObservableBoolean(false);
    /**
     * Supplied by the fragment's initData, not created here. loginCommand uses it without a null
     * check, and onStop cancels it only when it is set.
     */
    public ObjectAnimator shakeAnimator;


    //点击调用登陆命令
    public BindingCommand<Void> loginCommand;

    //点击跳转手机号登陆
    public BindingCommand<Void> phoneLoginCommand;

    public BindingCommand<Void> phoneLoginAndFinishCommand;

    //邮箱注册命令
    public BindingCommand<Void> emailRegisterCommand;

    //切换手机号登陆命令
    public BindingCommand<Void> phoneSwitchCommand;

    //切换邮箱登陆命令
    public BindingCommand<Void> emailLoginCommand;

    //同意隐私协议
    public BindingCommand<Void> toggleAgreementCommand;


    /**
     * 展示可切换用户的弹窗
     */
    public SingleLiveEvent<String> showUserDialogEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> showFindPwdDialogEvent = new SingleLiveEvent<>();

    public UserLoginViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        loginCommand = new BindingCommand<>(() -> {
            //同意了隐私协议才能登陆
            if (!privacyChecked.get()) {
                ToastUtils.showShortSafe("您还未同意《用户协议》和《隐私政策》");
                // The isRunning check keeps repeated taps from restarting a shake that is still
                // playing.
                if (!shakeAnimator.isRunning()) {
                    shakeAnimator.start();
                }
                return;
            }

            model.loginByUser(account.get(), password.get())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this) //调用ViewModel的对应方法
                    .subscribe(new Observer<EResponse<UserInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(EResponse<UserInfo> response) {
                            // The token is saved before getUserData is called, so it is already
                            // stored when the follow-up request is made. A non-OK response shows
                            // the server's message instead.
                            if (response.isOk()) {
                                model.saveToken(response.getData().getToken());
                                getUserData();
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any thrown error shows the same generic retry toast. Server-reported
                            // failures arrive through onNext instead.
                            ToastUtils.showShortSafe("登录失败，请重试");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        });

        phoneLoginCommand = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            // Different commands pass different byte values: 3 here and in
            // phoneLoginAndFinishCommand, 1 for phoneSwitch, 2 for emailLogin and 4 for
            // emailRegister. The receiving fragment reads them.
            bundle.putByte("value", (byte) 3);
            startContainerActivity(PhoneLoginFragment.class.getCanonicalName(), bundle);

        });

        phoneLoginAndFinishCommand = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putByte("value", (byte) 3);
            startContainerActivity(PhoneLoginFragment.class.getCanonicalName(), bundle);
            finish();
        });

        emailRegisterCommand = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putByte("value", (byte) 4);
            startContainerActivity(EmailFragment.class.getCanonicalName(), bundle);
            finish();
        });

        phoneSwitchCommand = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putByte("value", (byte) 1);
            startContainerActivity(PhoneLoginFragment.class.getCanonicalName(), bundle);
            finish();
        });

        emailLoginCommand = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putByte("value", (byte) 2);
            startContainerActivity(EmailFragment.class.getCanonicalName(), bundle);
            finish();
        });

        toggleAgreementCommand = new BindingCommand<>(() -> {
            // The new value is written to AppApplication, which is where onCreate and onResume
            // reload it from.
            privacyChecked.set(!privacyChecked.get());
            ((AppApplication) getApplication()).setPrivacy_with_login(privacyChecked.get());
        });

    }

    public void init() {
    }


    /**
     * 登陆完 查询用户信息 如果没有的话 就去完善信息 有的话 跳转首页
     */
    private void getUserData() {
        // 触发 获取user的请求
        model.getUserData()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this) //调用ViewModel的对应方法
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EResponse<UserData> response) {
                        if (response.isOk()) {
                            // 登录成功后 finish此fragment
                            finish();
                            // Both intents use NEW_TASK, which starting from the application
                            // context requires, and CLEAR_TASK, which removes the existing task
                            // stack under the new screen.
                            Intent intent;
                            // When isSetting is false, the user goes to SexSettingFragment inside
                            // ContainerActivity, and the user data is not stored in AppApplication
                            // on this branch.
                            if (!response.getData().isSetting()) {
                                //没有设置信息的去信息编辑页面
                                intent = new Intent(getApplication(), ContainerActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("fragment",
                                        SexSettingFragment.class.getCanonicalName());
                            } else {
                                //登录成功后将用户信息存住
                                ((AppApplication) getApplication()).setUserData(response.getData());
                                intent = new Intent(getApplication(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            }

                            getApplication().startActivity(intent);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        privacyChecked.set(((AppApplication) getApplication()).isPrivacy_with_login());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up changes to the application-level flag made while this
        // screen was not in front.
        privacyChecked.set(((AppApplication) getApplication()).isPrivacy_with_login());
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancelling on stop ends a shake that is still playing when the screen is no longer
        // visible.
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }
    }
}
