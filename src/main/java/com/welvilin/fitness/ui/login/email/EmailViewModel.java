/*
 * Holds the state and commands for the email step: the email entered, the title, whether the tip
 * shows and whether the agreements are accepted. setValue stores the code that sendCodeCommand
 * later switches on to choose a path. On success, sendCodeCommand opens CodeFragment with the
 * email and that code. The accepted flag lives on AppApplication: it is re-read on create and on
 * resume and written on every toggle, so it stays in step with other screens using it. The
 * fragment assigns shakeAnimator.
 */
package com.welvilin.fitness.ui.login.email;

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
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.code.CodeFragment;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class EmailViewModel extends ToolbarViewModel<DataRepository> {


    public EmailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }


    public ObservableBoolean privacyChecked = new ObservableBoolean(false);
    public ObservableInt tipVisibility = new ObservableInt(View.VISIBLE);

    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();


    public ObjectAnimator shakeAnimator;

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers a stop that happens before the fragment has assigned the animator.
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
        // The flag is read from the application object rather than kept here, so it outlives this
        // view model and is shared with other screens.
        privacyChecked.set(((AppApplication) getApplication()).isPrivacy_with_login());



    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on resume picks up a change made on another screen while this one was in the
        // background.
        privacyChecked.set(((AppApplication) getApplication()).isPrivacy_with_login());
    }


    public BindingCommand privacyCommand = new BindingCommand<>(() -> {
        // Flips the flag, then writes the new value back to the application, so the next onCreate
        // or onResume reads it.
        privacyChecked.set(!privacyChecked.get());
        ((AppApplication) getApplication()).setPrivacy_with_login(privacyChecked.get());


    });

    public BindingCommand sendCodeCommand = new BindingCommand<>(() -> {

        // Code 4 sends without the agreements being accepted. Every other code needs
        // privacyChecked to be true; otherwise the else branch warns and shakes.
        if (4 == this.codeType || privacyChecked.get()) {
            String path = "/api/public/login/send-code";
            // Code 4 picks the find-password path and code 2 the register path. Any other code, 7
            // included, keeps the login path set above.
            switch (this.codeType) {
                case 4:

                    path = "/api/public/find-password/send-code";
                    break;
                case 2:

                    path = "/api/public/register/send-code";

                    break;

            }


            // The email is sent as read, with no check here, and with an empty area code. The call
            // is bound to the lifecycle provider, run through the scheduler transformer, and its
            // Disposable is handed to this view model.
            model.sendCode(path, email.get(), "")

                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(EResponse<String> response) {
                            // On success, the next screen gets the email under KEY_VALUE and the
                            // code under "type". If starting that screen throws, the failure toast
                            // is shown instead.
                            if (response.isOk()) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString(EmailFragment.KEY_VALUE, email.get());
                                    bundle.putByte("type", codeType);
                                    startContainerActivity(CodeFragment.class.getCanonicalName(), bundle);
                                    ToastUtils.showShortSafe("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showShortSafe("\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                                }


                            } else {
                                // When the server message contains a fixed text, this screen
                                // finishes first. The message is shown in both cases.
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

            // The check avoids restarting a shake already in progress. By this point shakeAnimator
            // must have been set by the fragment's initData.
            if (!shakeAnimator.isRunning()) {
                shakeAnimator.start();
            }
        }


    });


    public Byte codeType=(byte)0;

    public void setValue(Byte value) {
        // The code is stored even when it matches no case below; the title and tip then keep their
        // earlier values.
        codeType = value;



        switch (value) {

            // Codes 7 and 2 share one title and show the tip. Code 4 uses its own title and hides
            // the tip; it is the same code that skips the agreement check.
            case 7:
                titleText.set(getApplication().getString(R.string.tv_login_email_title));
                tipVisibility.set(View.VISIBLE);
                break;
            case 4:
                titleText.set(getApplication().getString(R.string.tv_find_email_title));
                tipVisibility.set(View.GONE);
                break;
            case 2:
                titleText.set(getApplication().getString(R.string.tv_login_email_title));
                tipVisibility.set(View.VISIBLE);
                break;


        }


    }


}
