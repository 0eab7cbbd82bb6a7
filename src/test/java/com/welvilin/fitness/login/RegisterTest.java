package com.welvilin.fitness.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.login.LoginViewModel;
import com.welvilin.fitness.ui.register.pwd.PwdFragment;
import com.welvilin.fitness.ui.register.pwd.PwdViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new number logging in by code goes on to register: it sets a password and reaches the profile setup. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void newNumberSetsPasswordAndReachesProfileSetup() throws Exception {
        LoginViewModel login = LoginFlow.loginScreen();
        login.codeEvent.setValue("13900000021");
        login.codeLoginCommand.execute();
        LoginFlow.enterCode("13900000021", true);
        PwdViewModel pwd = AppStart.viewModel(LoginFlow.nextScreen(PwdFragment.class));
        pwd.password.setValue("secret88");
        pwd.confirmPassword.setValue("secret89");
        pwd.submitCommand.execute();
        LoginFlow.expectMessage("两次输入的密码不一致");
        pwd.confirmPassword.setValue("secret88");
        pwd.submitCommand.execute();
        assertTrue(AppStart.shownFragments((FragmentActivity) AppStart.next()).contains("SexSettingFragment"));
        assertEquals("secret88", AppStart.backend().user("13900000021").get("password").getAsString());
    }
}
