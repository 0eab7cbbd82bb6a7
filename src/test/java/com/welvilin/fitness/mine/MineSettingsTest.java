/*
 * Robolectric tests that drive the settings screens reached from the mine tab. The backend is
 * started once per class, and each test begins from a fresh install. Each test signs in its own
 * user number and opens screens by tapping fields of their bindings through MineSteps. It checks
 * both the toasts the app shows and what was stored afterwards: the timbre and privacy switch read
 * back on reopening, the token left in SpUtils, and the user record the backend holds.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.SplashActivity;
import com.welvilin.fitness.ui.login.LoginActivity;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SpUtils;

/** Mine tab, settings: timbre and privacy saved, password changed, account cancelled, signed out. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    /**
     * Called once before any test so the backend is up before the first app start; the tests call
     * it again later to read what it stored.
     */
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        // Each test starts from a fresh install and then signs in a user number of its own.
        AppStart.freshInstall();
    }

    /** The switch in the row of this label on the privacy screen just opened, once the settings have come. */
    private static CompoundButton privacySwitch(String label) throws Exception {
        // Takes the screen started by the tap just before, so a caller must tap the privacy row
        // first.
        FragmentActivity privacy = MineSteps.next();
        // The latest dialog is expected to be this screen's loading dialog; switches are read only
        // once it closes, when the saved settings have arrived.
        AppStart.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        for (TextView text : MineSteps.all(privacy.getWindow().getDecorView(), TextView.class)) {
            // contentEquals needs the shown text to equal the label exactly, not merely start with
            // it.
            if (label.contentEquals(text.getText())) {
                // The text's parent is taken as its row, and the first visible CompoundButton
                // under it as that row's switch.
                return MineSteps.find((View) text.getParent(), CompoundButton.class);
            }
        }
        throw new AssertionError("no " + label);
    }

    @Test
    public void timbreAndPrivacyAreSavedAndShownAgain() throws Exception {
        MineSteps.mineTab("13766000301");
        // ivBadge on the mine tab opens the settings screen, from which the rest of this test
        // opens its sub-screens.
        FragmentActivity settings = MineSteps.open("ivBadge");

        FragmentActivity audio = MineSteps.open(settings, "layoutRow11");
        RecyclerView timbres = MineSteps.view(audio, "recyclerView");
        // the stored settings have come when the loading dialog closes: 保存 does nothing before
        AppStart.waitFor(() -> timbres.getChildCount() > 0
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        // For a new user the first timbre starts unselected, so a selection seen later can only
        // come from the save.
        assertFalse(timbres.getChildAt(0).isSelected());
        AppStart.tap(timbres.getChildAt(0));
        assertTrue(timbres.getChildAt(0).isSelected());
        MineSteps.tap(audio, "保存");
        MineSteps.toast("保存成功");
        // Reopening builds a new screen, so the selection seen there was loaded back rather than
        // kept by the old screen.
        RecyclerView again = MineSteps.view(MineSteps.open(settings, "layoutRow11"), "recyclerView");
        AppStart.waitFor(() -> again.getChildCount() > 0 && again.getChildAt(0).isSelected());

        // layoutRow3 opens the privacy screen, which privacySwitch then picks up.
        AppStart.tap(MineSteps.view(settings, "layoutRow3"));
        CompoundButton seeHome = privacySwitch("允许他人查看我的主页");
        // The home page switch starts on for a new user, and one tap on its label turns it off.
        assertTrue(seeHome.isChecked());
        AppStart.tap("允许他人查看我的主页");
        MineSteps.toast("设置成功！");
        assertFalse(seeHome.isChecked());

        AppStart.tap(MineSteps.view(settings, "layoutRow3"));
        // The reopened privacy screen must show the switch still off, read back from the stored
        // settings.
        assertFalse(privacySwitch("允许他人查看我的主页").isChecked());
    }

    @Test
    public void passwordChangeChecksTheFieldsAndSignsOut() throws Exception {
        MineSteps.mineTab("13766000302");
        FragmentActivity safe = MineSteps.open(MineSteps.open("ivBadge"), "layoutRow2");
        FragmentActivity pwd = MineSteps.open(safe, "changePwdRow");
        // the old password, the new one and the new one again
        List<EditText> fields = MineSteps.all(pwd.getWindow().getDecorView(), EditText.class);
        TextView update = MineSteps.view(pwd, "submitButton");

        // Only the old password is filled, so the first tap is refused for the empty new fields.
        fields.get(0).setText("pass1234");
        AppStart.tap(update);
        MineSteps.toast("密码不能为空");
        // The new fields now differ, while the old one is still right, so only the mismatch can be
        // reported.
        fields.get(1).setText("new12345");
        fields.get(2).setText("new54321");
        AppStart.tap(update);
        MineSteps.toast("两次输入的密码不一致");
        // The new fields now agree, and only the old password is wrong.
        fields.get(0).setText("wrong999");
        fields.get(2).setText("new12345");
        AppStart.tap(update);
        MineSteps.toast("原密码错误");

        // pass1234 is the password the signed-in user is expected to have, so this change goes
        // through.
        fields.get(0).setText("pass1234");
        AppStart.tap(update);
        MineSteps.toast("密码已修改，请重新登录");
        // A successful change ends the session: login is shown, the stored token is empty and the
        // backend record holds the new password.
        assertEquals(LoginActivity.class, AppStart.next().getClass());
        assertEquals("", SpUtils.getInstance().getString("token"));
        assertEquals("new12345", AppStart.backend().user("13766000302").get("password").getAsString());
    }

    @Test
    public void logOffNeedsTheAgreementAndRemovesTheAccount() throws Exception {
        MineSteps.mineTab("13766000303");
        FragmentActivity safe = MineSteps.open(MineSteps.open("ivBadge"), "layoutRow2");
        FragmentActivity logOff = MineSteps.open(safe, "logOffRow");

        // Without the agreement checked, 注销 only shows the reminder toast.
        MineSteps.tap(logOff, "注销");
        MineSteps.toast("阅读并同意《账号注销须知》");
        MineSteps.tap(logOff, "我已阅读并同意《账号注销须知》");
        assertTrue(MineSteps.<CompoundButton>view(logOff, "checkedRadio").isChecked());
        MineSteps.tap(logOff, "注销");
        MineSteps.toast("账号注销成功！");
        // Cancelling the account leads to SplashActivity rather than login, empties the token and
        // removes the user from the backend.
        assertEquals(SplashActivity.class, AppStart.next().getClass());
        assertEquals("", SpUtils.getInstance().getString("token"));
        assertNull(AppStart.backend().user("13766000303"));
    }

    @Test
    public void logoutReturnsToLoginWithTheTokenGone() throws Exception {
        MineSteps.mineTab("13766000304");
        FragmentActivity settings = MineSteps.open("ivBadge");
        // textRow8 is the sign-out row of the settings screen; one tap is expected to lead
        // straight to login.
        AppStart.tap(MineSteps.view(settings, "textRow8"));
        assertEquals(LoginActivity.class, AppStart.next().getClass());
        assertEquals("", SpUtils.getInstance().getString("token"));
    }
}
