package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.SplashActivity;
import com.welvilin.fitness.stub.MineApi;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.mine.settings.audio.AudioFragment;
import com.welvilin.fitness.ui.fragment.mine.settings.audio.AudioViewModel;
import com.welvilin.fitness.ui.fragment.mine.settings.logoff.LogOffFragment;
import com.welvilin.fitness.ui.fragment.mine.settings.logoff.LogOffViewModel;
import com.welvilin.fitness.ui.fragment.mine.settings.privacy.PrivacyFragment;
import com.welvilin.fitness.ui.fragment.mine.settings.privacy.PrivacyViewModel;
import com.welvilin.fitness.ui.fragment.mine.settings.pwd.PwdFragment;
import com.welvilin.fitness.ui.fragment.mine.settings.pwd.PwdViewModel;
import com.welvilin.fitness.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SpUtils;

/** Mine tab, settings: timbre and privacy saved, password changed, account cancelled, signed out. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void timbreAndPrivacyAreSavedAndShownAgain() throws Exception {
        MineViewModel mine = MineSteps.mineTab("13766000301");
        FragmentActivity settings = MineSteps.open(mine.settingsCommand);

        MineSteps.tap(settings, "音色设置");
        FragmentActivity audio = (FragmentActivity) AppStart.next();
        AudioViewModel timbre = AppStart.viewModel(AppStart.fragment(audio, AudioFragment.class));
        AppStart.waitFor(() -> !Boolean.TRUE.equals(timbre.loadingEvent.getValue()) && timbre.items.size() > 0);
        androidx.recyclerview.widget.RecyclerView rv = MineSteps.find(audio.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        System.out.println("RV " + rv + " " + rv.getAdapter() + " " + rv.getChildCount() + " " + rv.getHeight() + " lm " + rv.getLayoutManager() + " items " + timbre.items.size());
        MineSteps.tap(audio, timbre.items.get(0).name);
        MineSteps.tap(audio, "保存");
        MineSteps.toast("保存成功");
        MineApi backend = AppStart.backend().part(MineApi.class);
        assertEquals(timbre.items.get(0).key, backend.setting("13766000301").get("timbre").getAsString());

        MineSteps.tap(settings, "隐私设置");
        FragmentActivity privacy = (FragmentActivity) AppStart.next();
        PrivacyViewModel switches = AppStart.viewModel(AppStart.fragment(privacy, PrivacyFragment.class));
        AppStart.waitFor(() -> Boolean.FALSE.equals(switches.loadingEvent.getValue()));
        switches.seeHomeCommand.execute();
        MineSteps.toast("设置成功！");
        assertFalse(switches.seeHome.get());
        assertFalse(backend.setting("13766000301").get("isSeeHome").getAsBoolean());

        MineSteps.tap(settings, "隐私设置");
        PrivacyViewModel again = AppStart.viewModel(AppStart.fragment((FragmentActivity) AppStart.next(), PrivacyFragment.class));
        AppStart.waitFor(() -> Boolean.FALSE.equals(again.loadingEvent.getValue()));
        assertFalse(again.seeHome.get());
    }

    @Test
    public void passwordChangeChecksTheFieldsAndSignsOut() throws Exception {
        MineViewModel mine = MineSteps.mineTab("13766000302");
        FragmentActivity settings = MineSteps.open(mine.settingsCommand);
        MineSteps.tap(settings, "账号与安全");
        FragmentActivity safe = (FragmentActivity) AppStart.next();
        MineSteps.tap(safe, "修改密码");
        PwdViewModel pwd = AppStart.viewModel(AppStart.fragment((FragmentActivity) AppStart.next(), PwdFragment.class));

        pwd.oldPwd.set("pass1234");
        pwd.updateCommand.execute();
        MineSteps.toast("密码不能为空");
        pwd.newPwd.set("new12345");
        pwd.confirmPwd.set("new54321");
        pwd.updateCommand.execute();
        MineSteps.toast("两次输入的密码不一致");
        pwd.oldPwd.set("wrong999");
        pwd.confirmPwd.set("new12345");
        pwd.updateCommand.execute();
        MineSteps.toast("原密码错误");
        assertEquals("pass1234", AppStart.backend().user("13766000302").get("password").getAsString());

        pwd.oldPwd.set("pass1234");
        pwd.updateCommand.execute();
        MineSteps.toast("密码已修改，请重新登录");
        assertEquals(LoginActivity.class, AppStart.next().getClass());
        assertEquals("", SpUtils.getInstance().getString("token"));
        assertEquals("new12345", AppStart.backend().user("13766000302").get("password").getAsString());
    }

    @Test
    public void logOffNeedsTheAgreementAndRemovesTheAccount() throws Exception {
        MineViewModel mine = MineSteps.mineTab("13766000303");
        FragmentActivity settings = MineSteps.open(mine.settingsCommand);
        MineSteps.tap(settings, "账号与安全");
        FragmentActivity safe = (FragmentActivity) AppStart.next();
        MineSteps.tap(safe, "注销账号");
        LogOffViewModel logOff = AppStart.viewModel(AppStart.fragment((FragmentActivity) AppStart.next(), LogOffFragment.class));

        logOff.logOffCommand.execute();
        MineSteps.toast("阅读并同意《账号注销须知》");
        logOff.toggleAgreedCommand.execute();
        logOff.logOffCommand.execute();
        MineSteps.toast("账号注销成功！");
        assertEquals(SplashActivity.class, AppStart.next().getClass());
        assertEquals("", SpUtils.getInstance().getString("token"));
        assertNull(AppStart.backend().user("13766000303"));
    }

    @Test
    public void logoutReturnsToLoginWithTheTokenGone() throws Exception {
        MineViewModel mine = MineSteps.mineTab("13766000304");
        FragmentActivity settings = MineSteps.open(mine.settingsCommand);
        MineSteps.tap(settings, "退出登录");
        assertEquals(LoginActivity.class, AppStart.next().getClass());
        assertEquals("", SpUtils.getInstance().getString("token"));
    }
}
