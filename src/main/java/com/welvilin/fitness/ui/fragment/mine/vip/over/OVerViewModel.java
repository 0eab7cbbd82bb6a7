/*
 * Loads the current user's data when the payment-result screen opens, stores it on the application
 * object and exposes the VIP expiry date for the layout. OverFragment calls init() from initData.
 * The request is tied to the lifecycle, runs through the shared scheduler transformer and is
 * registered with this view model through doOnSubscribe, and its reply is handled by the observer
 * below.
 */
package com.welvilin.fitness.ui.fragment.mine.vip.over;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableField;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import unnamed.DataRepository;

public class OVerViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Stays empty until init()'s request returns an OK reply with non-null user data.
     */
    public ObservableField<String> vipExpireAt = new ObservableField<>();

	public OVerViewModel(@NonNull Application application, DataRepository model) {
		super(application, model);
	}

    public void init() {
		setTitleText("支付结果");
		model.getUserData()
				.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
				.compose(RxUtils.schedulersTransformer())
				.doOnSubscribe(this)
				.subscribe(new Observer<EResponse<UserData>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(EResponse<UserData> uncheckedResponse) {
						if (uncheckedResponse.isOk()) {
							UserData userData = uncheckedResponse.getData();
							// An OK reply without data leaves both the stored user and vipExpireAt
							// unchanged.
							if (userData == null){
								return;
							}

							((AppApplication)getApplication()).setUserData(userData);
							vipExpireAt.set(userData.getVipExpireAt());

						}else{
							ToastUtils.showShortSafe(uncheckedResponse.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						// Any error from the request ends here with a generic retry toast, so
						// vipExpireAt keeps its old value.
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

    }

}
