/*
 * Drives the mine tab's VIP page through a purchase that never completes. The service agreement
 * must be ticked before 立即购买 goes on, and the second of three meals leads to a pay screen at
 * ¥45.00. Alipay is tried first, then WeChat, whose answer wechatAnswers builds and sends through
 * the WeChat SDK's own channel. After each unpaid answer the pay screen stays open, and the VIP
 * page still offers the purchase.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welvilin.fitness.AppStart;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Mine tab, VIP: a meal chosen and paid through Alipay and WeChat, which answer unpaid: no one becomes a member. */
@RunWith(RobolectricTestRunner.class)
public class MineVipTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    /** WeChat's part: it hands the result of a payment to the app's pay result screen, as its SDK sends it. */
    private static void wechatAnswers(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp result = new PayResp();
        result.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        // toBundle writes errCode and the response's other fields into the bundle that the
        // receiving activity reads.
        result.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = app.getPackageName();
        // The WeChat SDK delivers pay results to WXPayEntryActivity in the wxapi subpackage of the
        // app's package.
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // Robolectric only records the intent that this starts, so the check below peeks at it
        // without taking it off the queue.
        MMessageActV2.send(app, args);
        // the app declares the screen that WeChat looks for
        assertNotNull(app.getPackageManager().resolveActivity(shadowOf(app).peekNextStartedActivity(), 0));
    }

    @Test
    public void aMealIsChosenAndPaymentsStayUnpaid() throws Exception {
        MineSteps.mineTab("13766000501");
        FragmentActivity vip = MineSteps.open("layoutFans");
        RecyclerView meals = MineSteps.view(vip, "rvPrivileges");
        // The meal list fills in later, so a tap made before three meals are shown could miss
        // index 1.
        AppStart.waitFor(() -> meals.getChildCount() == 3);
        assertTrue(AppStart.visibleTexts(vip).containsAll(List.of("立即购买", "加入会员享受专属特权")));

        MineSteps.tap(vip, "立即购买");
        MineSteps.toast("您还未同意《会员服务协议》");
        // The agreement must be ticked first for the next 立即购买 to go through.
        MineSteps.tap(vip, "我已阅读并同意");
        AppStart.tap(meals.getChildAt(1));
        MineSteps.tap(vip, "立即购买");
        MineSteps.leave(vip);
        FragmentActivity pay = MineSteps.next();
        assertTrue(AppStart.visibleTexts(pay).contains("¥45.00"));

        // Alipay's stand-in answers unpaid
        MineSteps.tap(pay, "支付宝支付");
        MineSteps.tap(pay, "确认支付");
        MineSteps.toast("支付未完成");
        // Clears the Alipay toast, so the same text checked after WeChat has to come from WeChat's
        // answer.
        ShadowToast.reset();
        // the request goes to WeChat, which answers that the user left without paying
        MineSteps.tap(pay, "微信支付");
        MineSteps.tap(pay, "确认支付");
        AppStart.idle();
        // -2 is the SDK's ERR_USER_CANCEL.
        wechatAnswers(-2);
        AppStart.next();
        MineSteps.toast("支付未完成");
        assertFalse(pay.isFinishing());

        pay.finish();
        MineSteps.back(vip);
        AppStart.idle();
        // These are the same texts as before payment, so neither attempt made the user a member.
        assertTrue(AppStart.visibleTexts(vip).containsAll(List.of("立即购买", "加入会员享受专属特权")));
    }
}
