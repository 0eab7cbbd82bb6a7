/*
 * Backs the VIP page. Each onResume reloads the user's data when a token exists, stores it both
 * here and on the application, and rebuilds mealViewModels as one VipMealViewModel per meal for
 * itemBinding to render. Without a token, it opens LoginActivity and finishes. payCommand checks,
 * in order, that the agreement is accepted and that payAmount is set, and then opens PayFragment
 * with pay_id and pay_amount.
 */
package com.welvilin.fitness.ui.fragment.mine.vip;

import androidx.annotation.NonNull;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.Meal;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.vip.pay.PayFragment;
import com.welvilin.fitness.ui.login.LoginActivity;

import java.math.BigDecimal;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import unnamed.StringUtils;
import unnamed.VipMealViewModel;

public class VipViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Assigned by VipFragment.initData. payCommand uses it directly, so it must be set before the
     * pay command can run.
     */
    public ObjectAnimator shakeAnimator;
    public ObservableField<UserData> userData = new ObservableField<>();
    public ObservableBoolean agreedToStatement = new ObservableBoolean(false);
    public ObservableInt selectedMealIndex = new ObservableInt(0);
    public ObservableInt payId = new ObservableInt(1);
    public ObservableInt isVisible = new ObservableInt(View.VISIBLE);
    /**
     * Null until something assigns it; while it is null, payCommand asks the user to pick a plan
     * instead of opening payment.
     */
    public BigDecimal payAmount;
    public ObservableList<VipMealViewModel> mealViewModels = new ObservableArrayList<>();
    /**
     * Uses the same binding variable id as the fragments' initVariableId, with vip_item_view as
     * the row layout.
     */
    public ItemBinding<VipMealViewModel> itemBinding = ItemBinding.of(48, R.layout.vip_item_view);
    public BindingCommand toggleAgreementCommand = new BindingCommand<>(() -> {
        agreedToStatement.set(!agreedToStatement.get());
    });
    public BindingCommand payCommand = new BindingCommand<>(() -> {
        if (!agreedToStatement.get()) {
            ToastUtils.showShortSafe("您还未同意《会员服务协议》");
            // Skipping start while a shake is still running keeps repeated taps from restarting
            // the animation.
            if (!shakeAnimator.isRunning()) {
                shakeAnimator.start();
            }
        } else if (payAmount == null) {
            ToastUtils.showShortSafe("请先选择套餐");
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("pay_id", payId.get());
            // The amount travels in the bundle as a double, so BigDecimal scale is lost; for
            // example, 19.90 arrives as 19.9.
            bundle.putDouble("pay_amount", payAmount.doubleValue());

            startContainerActivity(PayFragment.class.getCanonicalName(), bundle);
        }
    });


    public VipViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void getUserData() {
        if (!StringUtils.isEmpty(model.getToken())) {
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
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> Response) {
                        if (Response.isOk()) {
                            userData.set(Response.getData());
                            ((AppApplication) getApplication()).setUserData(Response.getData());

                            List<Meal> setMeals = Response.getData().getSetMeals();

                            // Cleared before refilling because this runs on every resume; without
                            // it, each return to the page would append the meals again.
                            mealViewModels.clear();
                            for (int i = 0; i < setMeals.size(); i++) {
                                // Each item gets this ViewModel, which gives it access to public
                                // selection fields such as selectedMealIndex and payAmount.
                                VipMealViewModel mealViewModel = new VipMealViewModel(VipViewModel.this, setMeals.get(i));
                                mealViewModels.add(mealViewModel);
                            }
                        } else {
                            ToastUtils.showShortSafe(Response.getMsg());
                        }
                    }
                });
        } else {
            Intent intent = new Intent(getApplication(), LoginActivity.class);
            // NEW_TASK is required when starting an activity from the Application context rather
            // than from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            finish();
        }
    }

    public void init() {
        setTitleText("VIP会员");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded because onStop can run without the fragment having assigned the animator.
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }
    }
}
