/*
 * Holds the banner that ActivityFragment passes through init and handles the join command for it.
 * A banner with template type 2 opens the form screen with the banner under "banner_info". Any
 * other template posts a join request with the current user's number. During that request
 * joinEvent goes true, then back to false when the request ends, and the fragment shows a loading
 * dialog for that time. A successful join closes the screen and shows a toast, and a failure shows
 * the server message or a network toast.
 */
package com.welvilin.fitness.ui.fragment.home.activity;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BannerInfo;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.home.activity.form.FormFragment;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ActivityViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set by init from the fragment's initData. joinCommand reads it, so init must run before the
     * command fires.
     */
    public BannerInfo bannerInfo;

    public SingleLiveEvent<Boolean> joinEvent = new SingleLiveEvent<>();

    public BindingCommand joinCommand;

    public ActivityViewModel(@NonNull Application application, DataRepository responsory) {
        super(application, responsory);

        joinCommand = new BindingCommand(() -> {

            if(bannerInfo.getTemplateType() == 2)
            {
                Bundle bundle = new Bundle();
                bundle.putParcelable("banner_info",bannerInfo);
                startContainerActivity(FormFragment.class.getCanonicalName(),bundle);
            }
            else
            {
                joinEvent.setValue(true);
                // Reads the number from the application's cached user data, which HomeViewModel
                // fills when it loads the user.
                String userNo = ((AppApplication)getApplication()).getUserData().getNo();
                // Passes the banner number, the fixed values "{}" and "", and the user number to
                // the repository.
                model.saveBannerJoin(bannerInfo.getNo(),"{}","",userNo)
                        .timeout(6, TimeUnit.SECONDS)
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(this)
                        .doFinally(()->{
                            joinEvent.setValue(false);
                        })
                        .subscribe(new Observer<EResponse>() {
                            @Override
                            public void onSubscribe(Disposable s) {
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
                            public void onNext(EResponse eResponse) {
                                if(eResponse.isOk()){
                                    // finish() closes the screen on success. The toast is still
                                    // shown afterwards.
                                    finish();
                                    ToastUtils.showShortSafe("报名成功");
                                }else{
                                    ToastUtils.showShortSafe(eResponse.getMsg());
                                }
                            }
                        });
            }
        });
    }

    public void init(BannerInfo bannerInfo){
        this.bannerInfo = bannerInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
