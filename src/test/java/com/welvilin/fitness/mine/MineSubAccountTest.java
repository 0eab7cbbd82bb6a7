package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.MineApi;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.mine.subAccount.SubAccountFragment;
import com.welvilin.fitness.ui.fragment.mine.subAccount.SubAccountViewModel;
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.AddSubAccountFragment;
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.AddSubAccountViewModel;
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.email.AddEmailFragment;
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.email.AddEmailViewModel;
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.phone.AddPhoneFragment;
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.phone.AddPhoneViewModel;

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
    private static AddSubAccountFragment add(FragmentActivity list) throws Exception {
        MineSteps.tap(list, "添加子账号");
        MineSteps.leave(list);
        return AppStart.fragment(MineSteps.next(), AddSubAccountFragment.class);
    }

    /** A page of the add screen. */
    private static <T> T page(AddSubAccountFragment screen, Class<?> kind) {
        for (androidx.fragment.app.Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page)) {
                return AppStart.viewModel(page);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    @Test
    public void subAccountsAreAddedByPhoneAndEmailListedAndUnbound() throws Exception {
        MineViewModel mine = MineSteps.mineTab("13766000401");
        MineApi backend = AppStart.backend().part(MineApi.class);
        FragmentActivity list = MineSteps.open(mine.subAccountCommand);
        SubAccountViewModel accounts = AppStart.viewModel(AppStart.fragment(list, SubAccountFragment.class));
        AppStart.idle();
        assertEquals(0, accounts.items.size());

        AddSubAccountFragment screen = add(list);
        AddSubAccountViewModel form = AppStart.viewModel(screen);
        AddPhoneViewModel phone = page(screen, AddPhoneFragment.class);
        form.account.set("13900000401");
        phone.sendCodeCommand.execute();
        MineSteps.toast("验证码已发送");
        form.code.set(backend.lastCode("13900000401"));
        MineSteps.tap(screen.requireActivity(), "绑定");
        MineSteps.toast("账号已绑定");
        assertTrue(screen.requireActivity().isFinishing());
        MineSteps.back(list);
        AppStart.waitFor(() -> accounts.items.size() == 1);
        assertEquals("139****0401", accounts.items.get(0).maskedPhone.get());

        screen = add(list);
        form = AppStart.viewModel(screen);
        MineSteps.find(screen.getView(), TabLayout.class).getTabAt(1).select();
        AddEmailViewModel email = page(screen, AddEmailFragment.class);
        form.account.set("kid@example.com");
        email.sendCodeCommand.execute();
        MineSteps.toast("验证码已发送");
        String code = backend.lastCode("kid@example.com");
        form.code.set(code.equals("000000") ? "000001" : "000000");
        MineSteps.tap(screen.requireActivity(), "绑定");
        MineSteps.toast("验证码错误");
        form.code.set(code);
        MineSteps.tap(screen.requireActivity(), "绑定");
        MineSteps.toast("账号已绑定");
        MineSteps.back(list);
        AppStart.waitFor(() -> accounts.items.size() == 2);
        assertEquals("kid****@example.com", accounts.items.get(1).maskedPhone.get());

        MineSteps.tap(list, "解绑");
        MineSteps.toast("解绑成功");
        assertEquals(1, accounts.items.size());
        assertEquals("kid****@example.com", accounts.items.get(0).maskedPhone.get());
        MineSteps.leave(list);
        MineSteps.back(list);
        AppStart.waitFor(() -> accounts.items.size() == 1);
    }

    @Test
    public void addChecksTheAccountAndTheCodeBeforeSending() throws Exception {
        MineViewModel mine = MineSteps.mineTab("13766000402");
        FragmentActivity list = MineSteps.open(mine.subAccountCommand);
        AddSubAccountFragment screen = add(list);
        AddSubAccountViewModel form = AppStart.viewModel(screen);
        AddPhoneViewModel phone = page(screen, AddPhoneFragment.class);
        MineSteps.tap(screen.requireActivity(), "绑定");
        MineSteps.toast("请输入手机号");
        phone.sendCodeCommand.execute();
        MineSteps.toast("请输入手机号");
        form.account.set("1390000");
        MineSteps.tap(screen.requireActivity(), "绑定");
        MineSteps.toast("请输入正确的手机号");
        phone.sendCodeCommand.execute();
        MineSteps.toast("请输入正确的手机号");
        form.account.set("13900000402");
        MineSteps.tap(screen.requireActivity(), "绑定");
        MineSteps.toast("请输入验证码");
        form.account.set("13766000402");
        phone.sendCodeCommand.execute();
        MineSteps.toast("验证码已发送");
        form.code.set(AppStart.backend().part(MineApi.class).lastCode("13766000402"));
        MineSteps.tap(screen.requireActivity(), "绑定");
        MineSteps.toast("不能绑定自己的账号");

        MineSteps.find(screen.getView(), TabLayout.class).getTabAt(1).select();
        form.account.set("");
        MineSteps.tap(screen.requireActivity(), "绑定");
        MineSteps.toast("请输入邮箱");
        form.account.set("kid@");
        MineSteps.tap(screen.requireActivity(), "绑定");
        MineSteps.toast("请输入正确的邮箱");
    }
}
