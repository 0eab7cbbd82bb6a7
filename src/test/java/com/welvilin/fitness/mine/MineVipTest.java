package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.MineApi;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.mine.vip.VipFragment;
import com.welvilin.fitness.ui.fragment.mine.vip.VipViewModel;
import com.welvilin.fitness.ui.fragment.mine.vip.over.OVerViewModel;
import com.welvilin.fitness.ui.fragment.mine.vip.over.OverFragment;
import com.welvilin.fitness.ui.fragment.mine.vip.pay.PayFragment;
import com.welvilin.fitness.ui.fragment.mine.vip.pay.PayViewModel;

import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RepositoryProvider;

/** Mine tab, VIP: a meal chosen, paid through Alipay and WeChat, which answer unpaid, until a payment goes through. */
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

    @Test
    public void payStaysUnpaidUntilAPaymentGoesThrough() throws Exception {
        String name = "13766000501";
        MineViewModel mine = MineSteps.mineTab(name);
        FragmentActivity vipScreen = MineSteps.open(mine.vipCommand);
        VipViewModel vip = AppStart.viewModel(AppStart.fragment(vipScreen, VipFragment.class));
        AppStart.waitFor(() -> vip.mealViewModels.size() == 3);
        assertTrue(AppStart.visibleTexts(vipScreen).contains("立即购买"));

        vip.payCommand.execute();
        MineSteps.toast("您还未同意《会员服务协议》");
        vip.toggleAgreementCommand.execute();
        vip.mealViewModels.get(1).command.execute();
        vip.payCommand.execute();
        MineSteps.leave(vipScreen);
        FragmentActivity payScreen = MineSteps.next();
        PayViewModel pay = AppStart.viewModel(AppStart.fragment(payScreen, PayFragment.class));
        assertEquals("¥45.00", pay.priceText.get());

        // Alipay's stand-in answers unpaid
        MineSteps.tap(payScreen, "支付宝支付");
        assertFalse(pay.payByWechat.get());
        MineSteps.tap(payScreen, "立即支付");
        MineSteps.toast("支付未完成");
        // WeChat is not installed: the request goes nowhere and the screen stays
        MineSteps.tap(payScreen, "微信支付");
        assertTrue(pay.payByWechat.get());
        MineSteps.tap(payScreen, "立即支付");
        AppStart.idle();
        assertFalse(payScreen.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // WeChat's answers, as its pay result screen passes them on
        Messenger.getDefault().send(-2, PayFragment.TOKEN_PAYFRAGMENT);
        MineSteps.toast("支付未完成");
        Messenger.getDefault().send(-1, PayFragment.TOKEN_PAYFRAGMENT);
        MineSteps.toast("支付失败");
        assertFalse(RepositoryProvider.provideRepository(RuntimeEnvironment.getApplication()).getUserData().blockingFirst().getData().isVip());

        // only the test pays: the backend hears of the payment and WeChat answers paid
        AppStart.backend().part(MineApi.class).payLastOrder(name);
        Messenger.getDefault().send(0, PayFragment.TOKEN_PAYFRAGMENT);
        FragmentActivity overScreen = MineSteps.next();
        assertTrue(payScreen.isFinishing());
        OVerViewModel over = AppStart.viewModel(AppStart.fragment(overScreen, OverFragment.class));
        AppStart.waitFor(() -> over.vipExpireAt.get() != null);
        over.rightTextCommand.execute();
        AppStart.idle();
        assertTrue(overScreen.isFinishing());

        MineSteps.back(vipScreen);
        AppStart.waitFor(() -> vip.userData.get().isVip());
        assertTrue(AppStart.visibleTexts(vipScreen).containsAll(java.util.List.of("立即续费", "会员到期时间：" + over.vipExpireAt.get())));
    }
}
