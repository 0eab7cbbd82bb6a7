/*
 * Drives the login screen: binding commands either open a sign-in sub-screen in a
 * ContainerActivity, passing a byte mode under "value" in a Bundle, or call repository network
 * methods through RxJava. The code-request, password and WeChat paths first check the privacy
 * checkbox, and toast and shake shakeAnimator when it is unchecked. A successful password or
 * WeChat sign-in saves the token, fetches user data, finishes this screen and opens either the
 * sex-setting fragment or MainActivity, depending on isSetting. The checkbox state is mirrored in
 * an AppApplication flag that is read on create and resume and reset on destroy.
 */
package com.welvilin.fitness.ui.login;

import androidx.annotation.NonNull;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.data.entity.UserInfo;
import com.welvilin.fitness.ui.login.code.CodeFragment;
import com.welvilin.fitness.ui.login.email.EmailFragment;
import com.welvilin.fitness.ui.login.phone.PhoneLoginFragment;
import com.welvilin.fitness.ui.login.setting.SexSettingFragment;
import com.welvilin.fitness.utils.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class LoginViewModel extends BaseViewModel<DataRepository> {

    /**
     * Dialing code with no plus sign, "86" by default; a "+" is added only when the display string
     * for the code screen is built.
     */
    public ObservableField<String> countryCode = new ObservableField<>("86");
    /**
     * codeLoginCommand reads the number from this event's current value with getValue rather than
     * by observing it.
     */
    public SingleLiveEvent<String> codeEvent = new SingleLiveEvent<>();
    /**
     * Number for password login; it must pass CommonUtils.isMobileExact before any request is
     * sent.
     */
    public SingleLiveEvent<String> phoneEvent = new SingleLiveEvent<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableBoolean privacyChecked = new ObservableBoolean(false);
    /**
     * Set to true before the WeChat chain and to false in its doFinally; postValue allows either
     * call from any thread.
     */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Starts true; togglePasswordCommand flips it on each tap.
     */
    public ObservableBoolean passwordVisible = new ObservableBoolean(true);
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);
    public ObservableBoolean codeEnabled = new ObservableBoolean(false);
    /**
     * Started by each privacy guard only when it is not already running, so repeated taps do not
     * restart a shake midway; it is dereferenced without a null check, so the view assigns it
     * before any command can fire.
     */
    public ObjectAnimator shakeAnimator;
    /**
     * Filled from the repository by init; it is separate from privacyChecked, which is the value
     * the commands check.
     */
    public boolean privacy;
    public UserInfo userInfo;
    /**
     * Page mode, 0 until setValue replaces it.
     */
    public Byte pageType=0;

    private int loginMode;

    public LoginViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Until this is called, privacy keeps its default false.
     */
    public void init() {
        privacy = model.getPrivacy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Restores the checkbox from the application-wide flag, so the state persists between
        // screens that share it.
        privacyChecked.set(((AppApplication)getApplication()).isPrivacy_with_login());
    }

    @Override
    public void onDestroy() {
        // After base teardown the shared flag is reset to false, so the next login screen starts
        // with the box unchecked.
        super.onDestroy();
        ((AppApplication)getApplication()).setPrivacy_with_login(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading again on resume picks up any change written to the application flag while this
        // screen was in the background.
        privacyChecked.set(((AppApplication)getApplication()).isPrivacy_with_login());
    }

    public void setValue(Byte value){
        pageType=value;
    }

    public BindingCommand togglePasswordCommand = new BindingCommand(() -> {
        passwordVisible.set(!passwordVisible.get());
    });

    public BindingCommand togglePrivacyCommand = new BindingCommand(() -> {
        // Writing back keeps the application flag equal to the checkbox, which the onCreate and
        // onResume reads depend on.
        privacyChecked.set(!privacyChecked.get());
        ((AppApplication) getApplication()).setPrivacy_with_login(privacyChecked.get());
    });

    /**
     * Requests a verification code for the number in codeEvent and, on an ok response, opens
     * CodeFragment with type 8 and a display string; for example countryCode "86" and phone "123"
     * give "+86 123".
     */
    public BindingCommand codeLoginCommand = new BindingCommand(() -> {
        // The privacy guard runs before any request, so an unchecked box sends nothing.
        if(!privacyChecked.get()){
            ToastUtils.showShortSafe("您还未同意《用户协议》和《隐私政策》");

            if(!shakeAnimator.isRunning()){
                shakeAnimator.start();
            }
            return;
        }
        String phone= codeEvent.getValue();
        // The lifecycle transformer ends the request with the view, the schedulers transformer
        // sets its threads, and doOnSubscribe(this) gives the Disposable to this ViewModel as the
        // Consumer.
        model.loginRegisterByCode(phone,countryCode.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("验证码发送失败，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<String> response) {
                        if(response.isOk()){
                            // An exception while opening the code screen gets the same toast as a
                            // network failure.
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("value",  "+"+countryCode.get() + " " + phone);

                                bundle.putByte("type", (byte) 8);
                                startContainerActivity(CodeFragment.class.getCanonicalName(),bundle);
                                ToastUtils.showShortSafe("验证码已发送");
                            }catch (Exception e){
                                e.printStackTrace();
                                ToastUtils.showShortSafe("验证码发送失败，请重试");
                            }
                        }else{
                            // A non-ok response shows the server's own message.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    });
    /**
     * This and the next two commands only open PhoneLoginFragment; they differ just in the byte
     * under "value", which that fragment reads.
     */
    public BindingCommand phoneLoginCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putByte("value",(byte) 5);
        startContainerActivity(PhoneLoginFragment.class.getCanonicalName(),bundle);
    });

    public BindingCommand phoneRegisterCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putByte("value",(byte) 3);
        startContainerActivity(PhoneLoginFragment.class.getCanonicalName(),bundle);
    });

    public BindingCommand phonePasswordCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putByte("value",(byte) 1);
        startContainerActivity(PhoneLoginFragment.class.getCanonicalName(),bundle);
    });

    public BindingCommand passwordLoginCommand = new BindingCommand(() -> {
        // The number format is checked before privacy, so a bad number only toasts and never
        // shakes the animator.
        if(!CommonUtils.isMobileExact(phoneEvent.getValue())){
            ToastUtils.showShortSafe("请输入正确的手机号");
            return;
        }

        if(!privacyChecked.get()){
            ToastUtils.showShortSafe("您还未同意《用户协议》和《隐私政策》");

            if(!shakeAnimator.isRunning()){
                shakeAnimator.start();
            }
            return;
        }
        model.loginByUser(phoneEvent.getValue(), password.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<UserInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("登录失败，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserInfo> response) {
                        if(response.isOk()){
                            // The token is stored first, so the user-data request that follows
                            // runs after it is saved.
                            model.saveToken(response.getData().getToken());
                            getUserData();
                        }else{
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    });

    /**
     * Same pattern as the phone commands, opening EmailFragment with a different mode byte.
     */
    public BindingCommand emailRegisterCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putByte("value",(byte) 7);
        startContainerActivity(EmailFragment.class.getCanonicalName(),bundle);
    });

    public BindingCommand emailLoginCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putByte("value",(byte) 2);
        startContainerActivity(EmailFragment.class.getCanonicalName(),bundle);
    });

    /**
     * Takes the profile from WeChat authorization; its openid drives three chained requests:
     * binding check, WeChat login, then user data.
     */
    public void wechatLogin(UserInfo userInfo) {
        if(!privacyChecked.get()){
            ToastUtils.showShortSafe("您还未同意《用户协议》和《隐私政策》");

            if(!shakeAnimator.isRunning()){
                shakeAnimator.start();
            }
            return;
        }

        // doFinally clears this on completion, error or disposal, so the spinner ends on every
        // path, including the unbound case that completes empty.
        loadingEvent.postValue(true);
        // Checks whether the WeChat account is bound, logs in with it, then loads the user data
        model.loginCheck(userInfo.getOpenid())
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
                .flatMap(response -> {
                    // An account without a binding goes to the phone-binding screen with the
                    // WeChat profile. Observable.empty() then completes the chain with no onNext, so no
                    // token is saved and the spinner is cleared.
                    if(response.isOk()){
                        if(response.getData().isExist()){
                            return model.loginByWX(userInfo.getOpenid())
                                    .compose(RxUtils.schedulersTransformer());
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putByte("value",(byte) 6);
                            bundle.putParcelable("wx_user_info",userInfo);
                            startContainerActivity(PhoneLoginFragment.class.getCanonicalName(),bundle);
                            return Observable.empty();
                        }
                    }
                    // Any non-ok check response becomes an error that reaches onError, which shows
                    // only a generic network toast; the message here is printed with the stack
                    // trace.
                    return Observable.error(new Throwable("检测是否绑定失败！"));
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .flatMap(response -> {
                    // Only an ok WeChat login saves the token before user data is requested; a
                    // non-ok one is turned into an error.
                    if(response.isOk()){
                        model.saveToken(response.getData().getToken());
                        return model.getUserData()
                                .compose(RxUtils.schedulersTransformer());
                    }
                    return Observable.error(new Throwable("微信授权登录失败！"));
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doFinally(()->{
                    loadingEvent.postValue(false);
                })
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> response) {
                        if (response.isOk()) {
                            // The login screen finishes first; both intents use NEW_TASK because
                            // they are started from the Application context, and CLEAR_TASK drops
                            // the existing task so Back cannot return here.
                            finish();
                            Intent t;
                            // An account not yet set up goes to SexSettingFragment with the WeChat
                            // profile inside the "bundle" extra; otherwise UserData is stored in
                            // AppApplication before MainActivity opens.
                            if (!response.getData().isSetting()) {
                                t = new Intent(getApplication(), ContainerActivity.class);
                                t.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("wx_user_info",userInfo);
                                t.putExtra("fragment", SexSettingFragment.class.getCanonicalName());
                                t.putExtra("bundle",bundle);
                            } else {
                                ((AppApplication) getApplication()).setUserData(response.getData());
                                t = new Intent(getApplication(), MainActivity.class);
                                t.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            }
                            getApplication().startActivity(t);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Final step of password login, called only after the token is saved; it reports the user
     * number to Sensors analytics before navigating.
     */
    private void getUserData() {
        model.getUserData()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> response) {
                        if (response.isOk()) {
                            String userId = response.getData().getNo();
                            Log.e("Login", "userNo:" + userId);
                            // Binds later analytics events to this user by passing the user number
                            // under the "$identity_login_id" key.
                            SensorsDataAPI.sharedInstance().loginWithKey("$identity_login_id",
                                    userId);
                            finish();
                            Intent t;
                            // Unlike the WeChat path, the sex-setting screen is opened with no
                            // bundle extra here.
                            if (!response.getData().isSetting()) {
                                t = new Intent(getApplication(), ContainerActivity.class);
                                t.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                t.putExtra("fragment", SexSettingFragment.class.getCanonicalName());
                            } else {
                                ((AppApplication) getApplication()).setUserData(response.getData());
                                t = new Intent(getApplication(), MainActivity.class);
                                t.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            }
                            getApplication().startActivity(t);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
