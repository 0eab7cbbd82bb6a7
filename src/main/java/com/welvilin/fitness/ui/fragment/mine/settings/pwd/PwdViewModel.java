/*
 * Holds the text of the three password fields and sends them together to the repository's
 * updatePwd. A rejected change shows the server's message. An accepted one drops the stored token
 * and the cached user data, starts the login screen in a fresh task, and finishes this page.
 */
package com.welvilin.fitness.ui.fragment.mine.settings.pwd;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.HomeData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.LoginActivity;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import unnamed.SpUtils;

public class PwdViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Each field is null until text is set, and null is passed on as is.
     */
    public ObservableField<String> oldPwd = new ObservableField<>();
    public ObservableField<String> newPwd = new ObservableField<>();
    public ObservableField<String> confirmPwd = new ObservableField<>();

    public PwdViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init() {
        setTitleText("修改密码");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public BindingCommand updateCommand = new BindingCommand(() -> {
        // No checks are made here; matching and length rules are left to the server, whose message
        // is shown on failure. Unlike the privacy calls, this request has no timeout and no
        // loading event.
        model.updatePwd(oldPwd.get(), newPwd.get(), confirmPwd.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()){
                            ToastUtils.showShortSafe("密码已修改，请重新登录");
                            // Removing the token ends the session locally, so the user has to log
                            // in with the new password.
                            SpUtils.getInstance().remove("token");
                            Intent intent = new Intent(getApplication(), LoginActivity.class);
                            // Starting from the application context requires
                            // FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK removes every screen already
                            // in the task, so Back cannot return to the signed-in pages.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getApplication().startActivity(intent);
                            ((AppApplication)getApplication()).setUserData(null);
                            // After the cached user data is cleared on the line above, this closes
                            // the current page.
                            finish();
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    });
}
