/*
 * Drives the email verification-code step. The bound sendCodeCommand validates the email field and
 * asks the repository to send a code; on success it starts a 60-second countdown that relabels the
 * code button and sets isCounting. The countdown's onFinish restores the label and clears the
 * flag, and onDestroy cancels the timer so it stops updating once the ViewModel is cleared.
 * Because the hosting fragment may replace the email field, the command reads it at click time.
 */
package com.welvilin.fitness.ui.fragment.mine.subAccount.add.email;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.ui.ToolbarViewModel;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.RegexUtils;
import io.reactivex.Observer;

public class AddEmailViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    /**
     * Initial label, which onFinish restores when the countdown ends.
     */
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    public ObservableBoolean isCounting = new ObservableBoolean(false);
    /**
     * Runs 60000 ms in 1000 ms steps. The l argument is the milliseconds left, and integer
     * division drops the remainder, so l = 45300 shows 45.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            codeButtonText.set(l / 1000 + "s后重获");
        }

        @Override
        public void onFinish() {
            isCounting.set(false);
            codeButtonText.set("获取验证码");
        }
    };
    /**
     * An empty field and a malformed address are rejected with separate toasts before any request
     * is made.
     */
    public BindingCommand sendCodeCommand = new BindingCommand<>(() -> {
        if (TextUtils.isEmpty(email.get())) {
            ToastUtils.showShortSafe("请输入邮箱");
            return;
        }
        if (!RegexUtils.isEmail(email.get())) {
            ToastUtils.showShortSafe("请输入正确的邮箱");
            return;
        }
        if (RegexUtils.isEmail(email.get())) {
            // The subscription is bound to the lifecycle provider and reported to this ViewModel
            // through doOnSubscribe. Network errors and non-OK responses both end in a toast; for
            // a non-OK response the toast shows the server's message.
            model.sendUserCode(email.get(), "")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("验证码发送失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse Response) {
                        if (Response.isOk()) {
                            try {
                                // If start throws, the catch shows the failure toast and
                                // isCounting stays false, because the flag is set only after start
                                // returns.
                                countDownTimer.start();
                                isCounting.set(true);
                                ToastUtils.showShortSafe("验证码已发送");
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShortSafe("验证码发送失败，请重试");
                            }
                        } else {
                            ToastUtils.showShortSafe(Response.getMsg());
                        }
                    }
                });
        } else {
            ToastUtils.showShortSafe("请输入正确的邮箱");
        }
    });

    public AddEmailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }
}
