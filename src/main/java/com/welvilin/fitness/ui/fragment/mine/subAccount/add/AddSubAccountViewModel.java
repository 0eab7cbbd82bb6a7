/*
 * Holds the shared input for adding a sub-account and submits it. The submit command checks the
 * account against the current tab's rules, then checks that a verification code was entered, then
 * asks the repository to bind the account with that code. On success it shows a toast and closes
 * the screen; otherwise it shows the server message or the network message.
 */
package com.welvilin.fitness.ui.fragment.mine.subAccount.add;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.DataRepository;
import io.reactivex.Observer;
import unnamed.RegexUtils;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AddSubAccountViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Order must match the pages in AddSubAccountFragment: index 0 is phone and index 1 is email.
     */
    public static final String[] tabTitles = new String[]{"添加手机号", "添加邮箱"};
    /**
     * Written by the fragment's tab listener. A value other than 0 or 1 skips every account check
     * and goes straight to the code check.
     */
    public int tabIndex;
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public SingleLiveEvent<Boolean> showLoadingEvent = new SingleLiveEvent<>();

    public AddSubAccountViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        submitCommand = new BindingCommand<>(() -> {
            // Checks run in a fixed order and stop at the first failure: empty account, then
            // account format, then empty code. For example, on tab 1 with "abc", the empty check
            // passes and the email check shows its toast, so the code is never examined.
            if (tabIndex == 0 && TextUtils.isEmpty(account.get())) {
                ToastUtils.showShortSafe("请输入手机号");
                return;
            }

            if (tabIndex == 1 && TextUtils.isEmpty(account.get())) {
                ToastUtils.showShortSafe("请输入邮箱");
                return;
            }

            if (tabIndex == 0 && !CommonUtils.isMobileExact(account.get())) {
                ToastUtils.showShortSafe("请输入正确的手机号");
                return;
            }

            if (tabIndex == 1 && !RegexUtils.isEmail(account.get())) {
                ToastUtils.showShortSafe("请输入正确的邮箱");
                return;
            }

            if (TextUtils.isEmpty(code.get())) {
                ToastUtils.showShortSafe("请输入验证码");
                return;
            }
            showLoadingEvent.setValue(true);
            // The code is passed first and the account second. If the request has not answered
            // within six seconds, the timeout sends it to onError with the network toast.
            model.bindingSub(code.get(), account.get())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .timeout(6, TimeUnit.SECONDS)
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortSafe("网络异常，请重试");
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(EResponse response) {
                            if (response.isOk()) {
                                try {
                                    ToastUtils.showShortSafe("账号已绑定");
                                    // finish closes the hosting screen, and any exception from the
                                    // toast or from finish is caught and reported as a binding
                                    // failure.
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showShortSafe("绑定失败");
                                }
                            } else {
                                // The server's own message explains the refusal, and the screen
                                // stays open so the input can be corrected.
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }
                    });
        });
    }

    public void init() {
        setTitleText("添加子账号");
    }

    public BindingCommand submitCommand;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
