/*
 * Backs the password screen: it holds the two password fields, the user name, the verification
 * code and a type byte, and on submit sends either a sign-up or a password-reset request through
 * the repository. The fragment sets the type through setValue before submit, and that type picks
 * the request. On success the returned token is saved before leaving the screen. After sign-up the
 * user goes straight to the sex-setting screen. After a reset the user data is fetched first, and
 * the user goes either to sex setting or to MainActivity depending on whether setup is done. Every
 * request is bound to the lifecycle provider, put on schedulers by RxUtils, and reports failures
 * as toasts.
 */
package com.welvilin.fitness.ui.register.pwd;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.RegisterParam;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.data.entity.UserInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.setting.SexSettingFragment;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class PwdViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * These are SingleLiveEvents so the fragment's observers run on each edit. Those observers
     * write submitEnabled, and the layout reads it.
     */
    public SingleLiveEvent<String> password = new SingleLiveEvent<>();
    public SingleLiveEvent<String> confirmPassword = new SingleLiveEvent<>();
    public ObservableField<String> userName = new ObservableField();
    public ObservableField<String> checkKey = new ObservableField();
    /**
     * Only 1, 2 and 8 (sign-up) and 3 and 4 (reset) lead to a request. Any other value makes
     * submitCommand do nothing.
     */
    public Byte type = 0x00;
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);

    public PwdViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init() {
        setRightTextVisible(View.GONE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public BindingCommand submitCommand = new BindingCommand(() -> {
        switch (type) {
            case 1:
            case 2:
            case 8:
                String userNameStr = userName.get();

                String areaCode = "";
                // for these types the user name is "+<area code> <number>"
                if (type == 1 || type == 8) {
                    // Example: "+1 5551234" splits into ["+1", "5551234"], giving areaCode "1" and
                    // userNameStr "5551234". The name must contain a space so that index 1 exists,
                    // and any text after a second space is dropped. Type 2 sends the name
                    // unchanged with an empty area code.
                    String[] split = userNameStr.split(" ");
                    areaCode = split[0].replace("+","");
                    userNameStr = split[1];
                }

                // The password and confirmation are sent exactly as typed. Only their lengths were
                // checked before the button became enabled.
                model.register(RegisterParam.builder()
                        .userName(userNameStr)
                        .areaCode(areaCode)
                        .checkKey(checkKey.get())
                        .password(password.getValue())
                        .confirmPassword(confirmPassword.getValue())
                        .build())
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(this)
                        .subscribe(new Observer<EResponse<UserInfo>>() {
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShortSafe("注册失败，请重试");
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(EResponse<UserInfo> userInfoEResponse) {
                                if (userInfoEResponse.isOk()) {
                                    // The token is stored before the next screen starts.
                                    model.saveToken(userInfoEResponse.getData().getToken());
                                    Intent intent = new Intent(getApplication(), ContainerActivity.class);
                                    // NEW_TASK is required because startActivity is called on the
                                    // application context. CLEAR_TASK drops the existing task, so
                                    // Back does not return to the sign-up screens.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    // The target fragment's canonical class name goes to
                                    // ContainerActivity under the "fragment" key.
                                    intent.putExtra("fragment", SexSettingFragment.class.getCanonicalName());
                                    getApplication().startActivity(intent);
                                    ToastUtils.showShortSafe("注册成功");
                                    finish();
                                } else {
                                    ToastUtils.showShortSafe(userInfoEResponse.getMsg());
                                }
                            }
                        });
                break;
            case 3:
            case 4:
                // Reset sends the full user name with no area-code split, unlike types 1 and 8.
                model.findPassword(RegisterParam.builder()
                        .userName(userName.get())
                        .checkKey(checkKey.get())
                        .password(password.getValue())
                        .confirmPassword(confirmPassword.getValue())
                        .build())
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(this)
                        .subscribe(new Observer<EResponse<UserInfo>>() {
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShortSafe("注册失败，请重试");
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(EResponse<UserInfo> userInfoEResponse) {
                                if (userInfoEResponse.isOk()) {
                                    model.saveToken(userInfoEResponse.getData().getToken());
                                    // The user data is fetched before navigating, because the
                                    // destination depends on whether the account's setup is
                                    // finished.
                                    getUserData();
                                    ToastUtils.showShortSafe("密码修改成功");
                                } else {
                                    ToastUtils.showShortSafe(userInfoEResponse.getMsg());
                                }
                            }
                        });
                break;
        }
    });

    /**
     * Loads the account after a successful reset and routes on it. It is reached only from the
     * reset branch, after the new token has been saved.
     */
    private void getUserData() {
        model.getUserData().compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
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
                        if (userDataEResponse.isOk()) {
                            Intent intent;
                            // finish runs before the intent is built. The next screen still opens
                            // because the application context starts it.
                            finish();
                            // When setup is not done the user goes to sex setting. Otherwise the
                            // data is stored on AppApplication and MainActivity opens with the
                            // task cleared.
                            if (!userDataEResponse.getData().isSetting()) {
                                intent = new Intent(getApplication(), ContainerActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("fragment", SexSettingFragment.class.getCanonicalName());
                            } else {
                                ((AppApplication) getApplication()).setUserData(userDataEResponse.getData());
                                intent = new Intent(getApplication(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            }
                            getApplication().startActivity(intent);
                        } else {
                            ToastUtils.showShortSafe(userDataEResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * The fragment calls this in initData with its argument byte. submitCommand reads the type
     * only when submit runs.
     */
    public void setValue(Byte type) {
        this.type = type;
    }
}
