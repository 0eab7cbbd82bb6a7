/*
 * Robolectric tests of the sub-account list and its add screen, which has a phone page and an
 * e-mail page. Each add goes through add(), which opens the add screen and marks the list as left,
 * so that MineSteps.back() can resume the list to show the new account. Codes are typed either as
 * given (empty, or a chosen wrong one) or, with null, as the last code the backend's MineApi part
 * sent to that account. So a code must be requested before filling with null.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.MineApi;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine tab, sub-accounts: one added by phone and one by e-mail with the codes sent to them, listed, one unbound. */
@RunWith(RobolectricTestRunner.class)
public class MineSubAccountTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    /** Opens the add screen from the list, which the user leaves for it. */
    private static FragmentActivity add(FragmentActivity list) throws Exception {
        // The list is paused and stopped only after the add screen exists, and back(list) later
        // needs it stopped to restart it.
        FragmentActivity add = MineSteps.open(list, "addButton");
        MineSteps.leave(list);
        return add;
    }

    /** Types the account and the code into the page shown (a code of null: the one the backend sent). */
    private static void fill(FragmentActivity add, String account, String code) {
        // The first visible EditText is the account and the second the code; only the page shown
        // counts, because pages beside the window are skipped by MineSteps.all.
        List<EditText> fields = MineSteps.all(add.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText(account);
        // With null the code comes from the backend's record for this account, so a code must have
        // been sent to it first.
        fields.get(1).setText(code != null ? code : AppStart.backend().part(MineApi.class).lastCode(account));
    }

    /** Shows the e-mail page, as a tap on its tab does. */
    private static void emailPage(FragmentActivity add) {
        // Tab index 1 is the e-mail page; its tab view is tapped as a user would, rather than the
        // page being set directly.
        AppStart.tap(MineSteps.<TabLayout>view(add, "tabLayout").getTabAt(1).view);
        AppStart.idle();
    }

    @Test
    public void subAccountsAreAddedByPhoneAndEmailListedAndUnbound() throws Exception {
        MineSteps.mineTab("13766000401");
        // The mine-tab view bound as mboundView10 opens the sub-account list.
        FragmentActivity list = MineSteps.open("mboundView10");

        FragmentActivity add = add(list);
        // An empty code first, so the account is in place when 获取验证码 is tapped.
        fill(add, "13900000401", "");
        MineSteps.tap(add, "获取验证码");
        MineSteps.toast("验证码已发送");
        fill(add, "13900000401", null);
        MineSteps.tap(add, "绑定");
        MineSteps.toast("账号已绑定");
        // A successful bind closes the add screen; the resumed list then shows the phone masked as
        // 139****0401.
        assertTrue(add.isFinishing());
        MineSteps.back(list);
        AppStart.waitFor(() -> AppStart.visibleTexts(list).contains("139****0401"));

        add = add(list);
        emailPage(add);
        fill(add, "kid@example.com", "");
        MineSteps.tap(add, "获取验证码");
        MineSteps.toast("验证码已发送");
        String code = AppStart.backend().part(MineApi.class).lastCode("kid@example.com");
        // A code sure to differ from the one sent: 000001 if the sent code is 000000, otherwise
        // 000000.
        fill(add, "kid@example.com", code.equals("000000") ? "000001" : "000000");
        MineSteps.tap(add, "绑定");
        MineSteps.toast("验证码错误");
        fill(add, "kid@example.com", code);
        MineSteps.tap(add, "绑定");
        MineSteps.toast("账号已绑定");
        MineSteps.back(list);
        AppStart.waitFor(() -> AppStart.visibleTexts(list).containsAll(List.of("139****0401", "kid****@example.com")));

        // With both rows shown, the first 解绑 in layout order is tapped, and the checks below show
        // it belongs to the phone account.
        MineSteps.tap(list, "解绑");
        MineSteps.toast("解绑成功");
        AppStart.waitFor(() -> !AppStart.visibleTexts(list).contains("139****0401"));
        assertTrue(AppStart.visibleTexts(list).contains("kid****@example.com"));
    }

    @Test
    public void addChecksTheAccountAndTheCodeBeforeSending() throws Exception {
        // The toasts show the order of checks: no phone, a short one (1390000), no code, then the
        // user's own number, refused only at bind time after a real code.
        MineSteps.mineTab("13766000402");
        FragmentActivity add = add(MineSteps.open("mboundView10"));
        MineSteps.tap(add, "绑定");
        MineSteps.toast("请输入手机号");
        MineSteps.tap(add, "获取验证码");
        MineSteps.toast("请输入手机号");
        fill(add, "1390000", "");
        MineSteps.tap(add, "绑定");
        MineSteps.toast("请输入正确的手机号");
        MineSteps.tap(add, "获取验证码");
        MineSteps.toast("请输入正确的手机号");
        fill(add, "13900000402", "");
        MineSteps.tap(add, "绑定");
        MineSteps.toast("请输入验证码");
        fill(add, "13766000402", "");
        MineSteps.tap(add, "获取验证码");
        MineSteps.toast("验证码已发送");
        fill(add, "13766000402", null);
        MineSteps.tap(add, "绑定");
        MineSteps.toast("不能绑定自己的账号");

        emailPage(add);
        fill(add, "", "");
        MineSteps.tap(add, "绑定");
        MineSteps.toast("请输入邮箱");
        fill(add, "kid@", "");
        MineSteps.tap(add, "绑定");
        MineSteps.toast("请输入正确的邮箱");
        // None of the failed checks closes the add screen.
        assertFalse(add.isFinishing());
    }
}
