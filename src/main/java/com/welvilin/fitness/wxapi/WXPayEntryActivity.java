/*
 * A screen with no layout that WeChat opens after a payment. onCreate hands the launching intent
 * to the WeChat SDK, which calls onResp, and then finishes at once. onResp sends the response's
 * errCode through the Messenger under PayFragment's token, where the pay screen listens for it.
 */
package com.welvilin.fitness.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvilin.fitness.ui.fragment.mine.vip.pay.PayFragment;

import me.goldze.mvvmhabit.bus.Messenger;

/** WeChat hands the result of a payment to this screen; its code goes on to the pay screen, which waits for it. */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
        // Finished straight after handling, so the screen does not stay on top of the app.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only the error code is sent on; the rest of the response is not passed along.
        Messenger.getDefault().send(resp.errCode, PayFragment.TOKEN_PAYFRAGMENT);
    }
}
