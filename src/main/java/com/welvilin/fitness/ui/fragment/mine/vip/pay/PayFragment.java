/*
 * Runs the VIP payment screen. It reads the order id and amount from its arguments, hands them to
 * PayViewModel, and reacts when the view model emits payment info for the chosen channel. Alipay
 * info is paid on a background thread through PayTask, and the result map returns to the main
 * thread through mHandler. WeChat info is parsed into a PayReq and sent through IWXAPI, and the
 * outcome arrives later as an Integer code on the Messenger token TOKEN_PAYFRAGMENT. Both paths
 * open OverFragment and close this activity on success, and show a toast otherwise.
 */
package com.welvilin.fitness.ui.fragment.mine.vip.pay;

import androidx.annotation.Nullable;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.form.WxPayResponse;
import com.welvilin.fitness.ui.fragment.mine.vip.over.OverFragment;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.PayFragmentBinding;
import unnamed.PayResult;
import unnamed.ViewModelFactory;

public class PayFragment extends BaseFragment<PayFragmentBinding, PayViewModel> {
    /**
     * Messenger token this fragment listens on for the WeChat payment result code.
     */
    public static final String TOKEN_PAYFRAGMENT = "token_payfragment";
    /**
     * Argument keys a caller uses to pass the order id and price; they are read in initParam.
     */
    public static final String PAY_ID = "pay_id";
    public static final String PAY_AMOUNT = "pay_amount";

    /**
     * Filled in initParam before initData passes them to the view model; both stay 0 when there is
     * no arguments bundle.
     */
    private double amount;
    private int orderId;

    /**
     * Created in initData and used by the WeChat observer when payment info arrives.
     */
    private IWXAPI api;

    /**
     * Tag that payV2 puts into msg.what on the Alipay result message.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the result map returned by PayTask.payV2.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("支付成功");
                // Opens the result screen in a container activity and finishes this one, so going
                // back does not return to payment.
                startContainerActivity(OverFragment.class.getCanonicalName());
                getActivity().finish();
            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showShort("支付未完成");
                } else {
                    // 其他值就可以判断为支付失败
                    ToastUtils.showShort("支付失败");
                }
            }

        }

    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pay;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Relies on initParam having already filled orderId and amount.
        viewModel.init(orderId,amount);

        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        // Registered on this fragment as subscriber. Code 0 takes the same success path as
        // Alipay's 9000, -2 gets the "not completed" toast, and any other code gets the failure
        // toast.
        Messenger.getDefault().register(this,TOKEN_PAYFRAGMENT,Integer.class,errCode->{
            if (errCode == 0) {
                startContainerActivity(OverFragment.class.getCanonicalName());
                getActivity().finish();
            } else if (errCode == -2) {
                ToastUtils.showShort("支付未完成");
            } else {
                ToastUtils.showShort("支付失败");
            }
        });

    }

	@Override
	public void initParam() {
		super.initParam();
		Bundle bundle = getArguments();
		if (bundle != null){
			// The defaults of 1 apply only when the bundle exists but lacks a key. For example, a
			// bundle holding only PAY_AMOUNT 30.0 gives order 1 and price ¥30.00.
			orderId = bundle.getInt(PAY_ID,1);
			amount = bundle.getDouble(PAY_AMOUNT,1);
		}
	}

	@Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.alipayInfo.observe(this,info->{
            // The Alipay content is the order string, passed straight to PayTask.
            payV2(info.getContent());
        });

        viewModel.wechatInfo.observe(this,info->{
			// The WeChat content is JSON whose fields are copied one-to-one into the PayReq before
			// it is sent.
			WxPayResponse response =  new Gson().fromJson(info.getContent(),WxPayResponse.class);
            PayReq request = new PayReq();
            request.appId = response.getAppId();
            request.partnerId = response.getPartnerId();
            request.prepayId= response.getPrepayId();
            request.packageValue = response.getPackageValue();
            request.nonceStr= response.getNonceStr();
            request.timeStamp= response.getTimeStamp();
            request.sign= response.getSign();
            api.sendReq(request);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its
     * result map to mHandler instead of touching the UI.
     */
    public void payV2(String payInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(payInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * Shows a message dialog with one confirm button that only dismisses it; onDismiss may be
     * null.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确认", null)
                .setOnDismissListener(onDismiss)
                .show();
    }


    @Override
    public PayViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment like the other screens, so configuration changes reuse the same
        // view model.
        return new ViewModelProvider(this, factory).get(PayViewModel.class);
    }
}
