/*
 * Drives the verification code screen: it holds the contact text, the typed code, the six digit
 * fields, the resend countdown and the button state. submitCommand sends the code to one of
 * several server checks chosen by codeType. Depending on the result it opens the password screen,
 * registers and opens the sex setting screen, or logs in through getUserData. resendCommand
 * requests a new code from an endpoint chosen by the same codeType. The 60-second countdown starts
 * in onCreate and on every resend and is cancelled in onDestroy. Before either command runs,
 * init() must have created codeBuffer and setKey() must have set codeType.
 */
package com.welvilin.fitness.ui.login.code;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.LoginVerifyInfo;
import com.welvilin.fitness.data.entity.RegisterParam;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.data.entity.UserInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.setting.SexSettingFragment;
import com.welvilin.fitness.ui.register.pwd.PwdFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observable;

import java.security.SecureRandom;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class CodeViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set by the fragment. It supplies the openid for type 6 registration and is passed on to the
     * sex setting screen after that registration.
     */
    public UserInfo wxUserInfo;
    /**
     * Filled from contact on each submit, and the response callbacks read it as "userName". For
     * types 3 and 5 it is cut down to the part after the space. For types 1, 2, 4, 7 and 8 it
     * keeps the full contact text.
     */
    private String account;


    public ObservableField<String> contact = new ObservableField<>();
    public ObservableField<String> digit1 = new ObservableField<>();
    public ObservableField<String> digit2 = new ObservableField<>();
    public ObservableField<String> digit3 = new ObservableField<>();
    public ObservableField<String> digit4 = new ObservableField<>();
    public ObservableField<String> digit5 = new ObservableField<>();
    public ObservableField<String> digit6 = new ObservableField<>();
    /**
     * Holds the code digits typed so far. The fragment mutates this single buffer in place and
     * sets it again to notify observers. It is null until init() runs.
     */
    public SingleLiveEvent<StringBuffer> codeBuffer = new SingleLiveEvent<>();


    public ObservableField<String> resendText = new ObservableField<>();
    public ObservableBoolean resendEnabled = new ObservableBoolean(false);

    public ObservableField<String> buttonText = new ObservableField<>();//按钮文字
    /**
     * Mirrors the key given to setKey and selects the branch taken by both submitCommand and
     * resendCommand.
     */
    public Byte codeType = 0;
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);//提交按钮是否可点击状态

    /**
     * Counts down 60 seconds in 1-second ticks. Integer division truncates, so 59400 ms remaining
     * shows as 59. Only onFinish turns resend back on.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            resendText.set(millisUntilFinished / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            resendEnabled.set(true);
            resendText.set("重新获取");
        }
    };

    /**
     * Rejects empty or shorter-than-six codes with a toast before any request is made.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> {

        //提交验证码
        String code = codeBuffer.getValue().toString();
        if(TextUtils.isEmpty(code) || code.length()<6){
            ToastUtils.showShortSafe("请输入6位验证码");
            return;
        }
        // Types 1 and 2 check a registration code, 3 and 4 a password-recovery code, 5 and 7 log
        // in by code, 6 verifies and then registers, and 8 runs a combined login check. Types 1,
        // 3, 5, 6 and 8 expect a contact of the form "prefix number" separated by one space. Types
        // 2, 4 and 7 send the contact unchanged, and any other type does nothing.
        switch (codeType) {
            case 1:
            case 2: {
                account = contact.get();
                String contactNumber;
                if (codeType == 1) {
                    // Requires a space in the contact. arr[1] is the part after the first space.
                    String[] arr = account.split(" ");
                    contactNumber = arr[1];
                } else {
                    contactNumber = account;
                }
                model.verifyRegisterCode(contactNumber, code)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(this)
                        .subscribe(new Observer<EResponse<String>>() {
                            @Override
                            public void onError(Throwable throwable) {
                                ToastUtils.showShortSafe("网络异常，请重试");
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(EResponse<String> eResponse) {
                                // On success, the token the server returns is passed to
                                // PwdFragment as "vCode" together with the type. For type 1 the
                                // "userName" still carries the prefix, because only contactNumber
                                // was split.
                                if (eResponse.isOk()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userName", account);
                                    bundle.putString("vCode", eResponse.getData());
                                    bundle.putByte("value", codeType);
                                    startContainerActivity(PwdFragment.class.getCanonicalName(), bundle);
                                }else {
                                    ToastUtils.showShortSafe(eResponse.getMsg());
                                }
                            }
                        });
                break;
            }
            case 3:
            case 4: {
                //验证找回
                account = contact.get();
                if (codeType == 3) {
                    String[] arr = account.split(" ");
                    // Unlike case 1, account itself is reassigned here, so the "userName" passed
                    // on for type 3 is the bare number.
                    account = arr[1];
                }
                model.verifyFindPwdCode(account, code)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(this)
                        .subscribe(new Observer<EResponse<String>>() {
                            @Override
                            public void onError(Throwable throwable) {
                                ToastUtils.showShortSafe("网络异常，请重试");
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(EResponse<String> eResponse) {
                                if (eResponse.isOk()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userName", account);
                                    bundle.putString("vCode", eResponse.getData());
                                    bundle.putByte("value", codeType);
                                    startContainerActivity(PwdFragment.class.getCanonicalName(), bundle);
                                } else {
                                    ToastUtils.showShortSafe(eResponse.getMsg());
                                }
                            }
                        });
                break;
            }
            case 5:
            case 7: {
                //登录
                account = contact.get();
                if (codeType == 5) {
                    String[] arr = account.split(" ");
                    account = arr[1];
                }
                model.loginByCode(account, code)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(this)
                        .subscribe(new Observer<EResponse<UserInfo>>() {
                            @Override
                            public void onError(Throwable throwable) {
                                ToastUtils.showShortSafe("网络异常，请重试");
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(EResponse<UserInfo> eResponse) {
                                // The login token is saved first. getUserData then decides which
                                // screen opens next.
                                if (eResponse.isOk()) {
                                    model.saveToken(eResponse.getData().getToken());
                                    getUserData();
                                } else {
                                    ToastUtils.showShortSafe(eResponse.getMsg());
                                }
                            }
                        });
                break;
             }
             case 6:{
                 account = contact.get();
                 // The prefix is kept as written, including any "+". resendCommand strips the "+"
                 // from it.
                 String areaCode=account.split(" ")[0];
                 model.verifyRegisterCode(account.split(" ")[1], code)
                         .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                         .compose(RxUtils.schedulersTransformer())
                         .flatMap(response -> {
                             EResponse eResponse = (EResponse) response;
                             if (eResponse.isOk()) {
                                 // One random password is generated and sent as both the password
                                 // and its confirmation.
                                 String initialPassword = generateInitialPassword();
                                 return model.register(RegisterParam.builder()
                                         .openid(wxUserInfo.getOpenid())
                                         .userName(account.split(" ")[1])
                                         .areaCode(areaCode)
                                         .checkKey((String) eResponse.getData())
                                         .password(initialPassword)
                                         .confirmPassword(initialPassword)
                                         .build()
                                 ).compose(RxUtils.schedulersTransformer());
                             }
                             return Observable.error(new Throwable(eResponse.getMsg()));
                         })
                         .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                         .subscribe(new Observer<EResponse<UserInfo>>() {
                             @Override
                             public void onError(Throwable throwable) {
                                 ToastUtils.showShortSafe(throwable.getMessage());
                             }

                             @Override
                             public void onComplete() {

                             }

                             @Override
                             public void onSubscribe(Disposable disposable) {

                             }

                             @Override
                             public void onNext(EResponse<UserInfo> eResponse) {
                                 if(eResponse.isOk()){

                                     model.saveToken(eResponse.getData().getToken());
                                     // On success, the token is saved and the sex setting screen
                                     // opens in a new task that clears the back stack, carrying
                                     // wxUserInfo. This screen is then finished.
                                     Intent intent = new Intent(getApplication(), ContainerActivity.class);
                                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                     Bundle bundle=new Bundle();
                                     bundle.putParcelable("wx_user_info",wxUserInfo);
                                     intent.putExtra("fragment", SexSettingFragment.class.getCanonicalName());
                                     intent.putExtra("bundle",bundle);
                                     getApplication().startActivity(intent);
                                     ToastUtils.showShortSafe("注册成功");
                                     finish();
                                 }else {
                                     ToastUtils.showShortSafe(eResponse.getMsg());
                                 }
                            }
                        });
                 break;
             }
             case 8: {
                 account = contact.get();
                 String[] arr = account.split(" ");
                 String contactNumber = arr[1];
                 model.loginVerify(contactNumber, code)
                         .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                         .compose(RxUtils.schedulersTransformer())
                         .doOnSubscribe(this)
                         .subscribe(new Observer<EResponse<LoginVerifyInfo>>() {
                             @Override
                             public void onError(Throwable throwable) {
                                 ToastUtils.showShortSafe("网络异常，请重试");
                             }

                             @Override
                             public void onComplete() {

                             }

                             @Override
                             public void onSubscribe(Disposable disposable) {

                             }

                             @Override
                             public void onNext(EResponse<LoginVerifyInfo> eResponse) {
                                 if (eResponse.isOk()) {
                                     // isNewUser is compared as the text "true". New users go on
                                     // to set a password using the returned check key. Everyone
                                     // else has their token saved and their user data loaded.
                                     if ("true".equals(eResponse.getData().getIsNewUser())) {
                                         //新用户
                                         Bundle bundle = new Bundle();
                                         bundle.putString("userName", account);
                                         bundle.putString("vCode", eResponse.getData().getCheckSuccessKey());
                                         bundle.putByte("value", codeType);
                                         startContainerActivity(PwdFragment.class.getCanonicalName(), bundle);
                                     } else {
                                         model.saveToken(eResponse.getData().getTokenInfo().getToken());
                                         getUserData();
                                     }
                                 } else {
                                     ToastUtils.showShortSafe(eResponse.getMsg());
                                 }
                             }
                         });
                 break;
             }
             default:
                 break;
        }
    });

    //重新发送验证码
    public BindingCommand resendCommand = new BindingCommand(() -> {
        // The countdown restarts and resend is disabled before the request is sent, whether or not
        // it then succeeds.
        countDownTimer.start();
        resendEnabled.set(false);
        String contactNumber = contact.get();
        // Types 1/2/6 use the register endpoint, 3/4 the password-recovery endpoint, and all others
        // the login endpoint. Type 8 ignores this and uses loginRegisterByCode.
        String url = codeType != 1 && codeType != 2 && codeType != 6
                ? codeType != 3 && codeType != 4 ? "/api/public/login/send-code"
                : "/api/public/find-password/send-code" : "/api/public/register/send-code";
        // For types 1, 3, 5, 6 and 8 the contact is split at the space, and the "+" is removed
        // from the prefix: "+1 5550100" gives areaCode "1" and contactNumber "5550100". For other
        // types areaCode stays empty and the contact is sent whole.
        String areaCode = "";
        if (codeType == 5 || codeType == 3 || codeType == 1 || codeType == 6 || codeType == 8) {
            String[] arr = contactNumber.split(" ");
            areaCode = arr[0].replace("+", "");
            contactNumber = arr[1];
        }
        // Type 8 does not use the chosen url and calls loginRegisterByCode with the same number
        // and area code.
        if (codeType == 8) {
            model.loginRegisterByCode(contactNumber, areaCode)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<String>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            ToastUtils.showShortSafe("验证码发送失败，请重试");
                        }

                        @Override
                        public void onNext(EResponse<String> eResponse) {
                            if (eResponse.isOk()) {
                                if (eResponse.isOk()) {
                                    ToastUtils.showShortSafe("验证码已发送");
                                } else {
                                    ToastUtils.showShortSafe(eResponse.getMsg());
                                }
                            } else {
                                ToastUtils.showShortSafe(eResponse.getMsg());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }
                    });
        } else {
            // The request goes to the endpoint path chosen above, and the server's message is
            // shown when it reports a failure.
            model.sendCode(url, contactNumber, areaCode)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<String>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            ToastUtils.showShortSafe("验证码发送失败，请重试");
                        }

                        @Override
                        public void onNext(EResponse<String> eResponse) {
                            if (eResponse.isOk()) {
                                ToastUtils.showShortSafe("验证码已发送");
                            } else {
                                ToastUtils.showShortSafe(eResponse.getMsg());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }
                    });
        }
    });

    public CodeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Builds a 9-character password: a lowercase letter, then seven random lowercase letters or
     * digits, then a digit. This guarantees at least one letter and one digit. SecureRandom
     * supplies every pick.
     */
    private static String generateInitialPassword() {
        final String letters = "abcdefghijklmnopqrstuvwxyz";
        final String digits = "0123456789";
        final String alphanumerics = letters + digits;
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(9);
        sb.append(letters.charAt(random.nextInt(letters.length())));
        for (int i = 0; i < 7; i++) {
            sb.append(alphanumerics.charAt(random.nextInt(alphanumerics.length())));
        }
        sb.append(digits.charAt(random.nextInt(digits.length())));
        return sb.toString();
    }


    /**
     * Loads the user's profile after login. On success it stores the server time and logs the user
     * number to analytics. It then finishes this screen and opens either the sex setting screen or
     * MainActivity, both in a new task that clears the back stack.
     */
    private void getUserData() {
        model.getUserData()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> cdEResponse) {
                        if (cdEResponse.isOk()) {
                            ((AppApplication) getApplication()).setNow(cdEResponse.getTime());
                            String no = cdEResponse.getData().getNo();
                            Log.e("Login", "userNo:" + no);
                            SensorsDataAPI.sharedInstance().loginWithKey("$identity_login_id", no);
                            finish();
                            Intent intent;
                            // Users whose profile is not yet set go to the sex setting screen.
                            // Otherwise the profile is stored in the application before
                            // MainActivity opens.
                            if (!cdEResponse.getData().isSetting()) {
                                intent = new Intent(getApplication(), ContainerActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("fragment", SexSettingFragment.class.getCanonicalName());
                            } else {
                                ((AppApplication) getApplication()).setUserData(cdEResponse.getData());
                                intent = new Intent(getApplication(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            }
                            getApplication().startActivity(intent);
                        } else {
                            ToastUtils.showShortSafe(cdEResponse.getMsg());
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


    /**
     * Hides the toolbar's right text and gives codeBuffer a fresh empty buffer. Anything that
     * calls codeBuffer.getValue() before this would get null.
     */
    public void init() {
        setRightTextVisible(View.GONE);
        codeBuffer.setValue(new StringBuffer());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starting the countdown on creation, together with resendEnabled starting false, keeps
        // resend unavailable for the first 60 seconds.
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating fields after the view model is
        // destroyed.
        countDownTimer.cancel();
    }

    /**
     * Types 1 to 4 label the button "next" and types 5 to 8 label it "login". Any other value
     * leaves buttonText unset.
     */
    public void setKey(Byte key) {
        codeType = key;
        switch (key) {
            case 1: //注册
            case 2:
            case 3: //找回

            case 4:
                buttonText.set(getApplication().getString(R.string.btn_next));
                break;
            case 5:
            case 8:
            case 6:
            case 7: //登录
                buttonText.set(getApplication().getString(R.string.btn_login));
                break;
            default:
                break;
        }
    }
}
