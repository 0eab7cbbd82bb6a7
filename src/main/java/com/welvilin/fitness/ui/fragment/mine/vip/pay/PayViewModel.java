/*
 * Holds the payment screen's state (the chosen channel, the formatted price and the order id) and
 * turns a pay tap into a buy request. payCommand sends the order id with "WechatApp" or
 * "AlipayApp" depending on payByWechat. On an OK reply it posts the returned PayInfo to wechatInfo
 * or alipayInfo, which PayFragment observes to launch the matching payment SDK.
 */
package com.welvilin.fitness.ui.fragment.mine.vip.pay;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.PayInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import unnamed.DataRepository;

public class PayViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * True selects WeChat and chose() changes it. It is read both when the request is built and
     * again when the reply is routed.
     */
    public ObservableBoolean payByWechat = new ObservableBoolean(true);

    /**
     * Single-shot events, so each reply launches the payment SDK once and not again when an
     * observer re-attaches.
     */
    public SingleLiveEvent<PayInfo> alipayInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<PayInfo> wechatInfo = new SingleLiveEvent<>();

    public ObservableField<String> priceText = new ObservableField<>();
    public BindingCommand payCommand;

    /**
     * Set by init(); payCommand reads it at tap time, so init must run before the user can pay.
     */
    public int orderId;

	public PayViewModel(@NonNull Application application, DataRepository model) {
		super(application, model);
		payCommand = new BindingCommand<>(()->{
            model.buy(orderId,payByWechat.get() ? "WechatApp" : "AlipayApp")
					.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
					.compose(RxUtils.schedulersTransformer())
					.doOnSubscribe(this)
					.subscribe(new Observer<EResponse<PayInfo>>() {
						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onNext(EResponse<PayInfo> response) {
							if (response.isOk()) {
								PayInfo payInfo = response.getData();

                                // An OK reply without data starts neither payment path and shows
                                // nothing.
                                if (payInfo != null){
                                    if (payByWechat.get()){
                                        wechatInfo.setValue(payInfo);
                                    }else{
                                        alipayInfo.setValue(payInfo);
                                    }
                                }
							}else{
                                // A non-OK reply shows a fixed failure toast rather than the
                                // server message.
                                ToastUtils.showShort("支付失败");
                            }
						}

						@Override
						public void onError(Throwable e) {
						    e.printStackTrace();
							ToastUtils.showShortSafe("网络异常，请重试");
						}

						@Override
						public void onComplete() {

						}
					});
        });
	}

    public void chose(boolean wechat) {
        payByWechat.set(wechat);
    }

    public void init(int orderId, double amount) {
        setTitleText("支付");
        this.orderId = orderId;
        // Two decimals with rounding; for example, amount 30 gives ¥30.00 and 19.999 gives ¥20.00.
        priceText.set(String.format("¥%.2f",amount));
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

}
