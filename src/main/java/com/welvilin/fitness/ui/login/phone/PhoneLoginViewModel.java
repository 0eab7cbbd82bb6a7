/*
 * Holds the phone step's state: the area code, the number carried by phoneEvent, the title and
 * hint, the agreement flag and whether the next button is enabled. privacyCommand sends the code:
 * it picks a path from codeType, sends the number with areaCode, and on success opens
 * CodeFragment. sendCodeCommand only toggles the agreement flag, which lives on AppApplication and
 * is re-read on create and on resume. The fragment assigns shakeAnimator and userInfo.
 */
package com.welvilin.fitness.ui.login.phone;

import androidx.annotation.NonNull;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.code.CodeFragment;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class PhoneLoginViewModel extends ToolbarViewModel<DataRepository> {

    public ObjectAnimator shakeAnimator;

    /**
     * Starts at "86"; the fragment's area-code dialog overwrites it.
     */
    public ObservableField<String> areaCode = new ObservableField<>("86");
    /**
     * Holds the raw number. The fragment observes it to set nextEnabled, and privacyCommand reads
     * its current value when sending.
     */
    public SingleLiveEvent<String> phoneEvent = new SingleLiveEvent<>();
    public ObservableField<String> phoneHint = new ObservableField<>();

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> inputHint = new ObservableField<>();

    public PhoneLoginViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public ObservableBoolean privacyChecked = new ObservableBoolean(false);
    public ObservableInt tipVisibility = new ObservableInt(View.VISIBLE);

    public UserInfo userInfo;

    @Override
    public void onStop() {
        super.onStop();
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }
    }

    public void init() {
        setRightTextVisible(View.GONE);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Read from the application object, so the flag is shared with other screens.
        privacyChecked.set(((AppApplication) getApplication()).isPrivacy_with_login());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on resume picks up a toggle made on another screen.
        privacyChecked.set(((AppApplication) getApplication()).isPrivacy_with_login());

    }

    /**
     * Set only by the fragment's phoneEvent observer; it is true from five characters up.
     */
    public ObservableBoolean nextEnabled = new ObservableBoolean(false);
    public BindingCommand privacyCommand = new BindingCommand<>(() -> {

        // Code 3 sends without the agreements being accepted. Any other code needs privacyChecked;
        // otherwise the else branch warns and shakes.
        if (3 == this.codeType || privacyChecked.get()) {

            String path = "/api/public/login/send-code";

            String phone = phoneEvent.getValue();

            // Code 3 picks the find-password path, and codes 1 and 6 both pick the register path.
            // Any other code, 0 included, keeps the login path.
            switch (this.codeType) {
                case 3:

                    path = "/api/public/find-password/send-code";
                    break;
                case 1:
                    path = "/api/public/register/send-code";
                    break;
                case 6:
                    path = "/api/public/register/send-code";


                    break;

            }


            // The number is sent without a prefix; the area code goes as its own argument.
            model.sendCode(path, phone, areaCode.get())

                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(EResponse<String> response) {
                            if (response.isOk()) {
                                try {
                                    Bundle bundle = new Bundle();
                                    // The code screen gets "+", the area code, a space and the
                                    // number, e.g. "+86 12345". userInfo is passed along even when
                                    // it is null.
                                    bundle.putString(PhoneLoginFragment.KEY_VALUE, "+" + areaCode.get() + " " + phone);
                                    bundle.putByte("type", codeType);
                                    bundle.putParcelable(PhoneLoginFragment.WX_USER_INFO, userInfo);
                                    startContainerActivity(CodeFragment.class.getCanonicalName(), bundle);
                                    ToastUtils.showShortSafe("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001");
                                } catch (Exception e) {
                                    e.printStackTrace();

                                    ToastUtils.showShortSafe("\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                                }


                            } else {
                                // When the server message contains a fixed text, this screen
                                // finishes first. The message is shown either way.
                                if (response.getMsg().contains("\u5df2\u6ce8\u518c")) {
                                    finish();
                                }
                                ToastUtils.showShortSafe(response.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortSafe("\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        } else {


            ToastUtils.showShortSafe("\u60a8\u8fd8\u672a\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");

            // The check avoids restarting a running shake. shakeAnimator must already have been
            // set by the fragment's initData.
            if (!shakeAnimator.isRunning()) {
                shakeAnimator.start();
            }
        }


    });


    public BindingCommand sendCodeCommand = new BindingCommand<>(() -> {
        // Flips the flag and writes it back to the application, the same toggle that the email
        // screen's privacyCommand performs.
        privacyChecked.set(!privacyChecked.get());
        ((AppApplication) getApplication()).setPrivacy_with_login(privacyChecked.get());
    });


    public Byte codeType = (byte) 0;

    public void setValue(Byte value) {
        codeType = value;
        // Only code 3 hides the tip, and it is the same code that skips the agreement check.
        if (3 == value) {
            tipVisibility.set(View.GONE);
        } else {
            tipVisibility.set(View.VISIBLE);
        }
        // The title and hint come from the same two resources whatever the code.
        titleText.set(getApplication().getString(R.string.find_pass_word));
        inputHint.set(getApplication().getString(R.string.find_pass_word_need));


    }


}
