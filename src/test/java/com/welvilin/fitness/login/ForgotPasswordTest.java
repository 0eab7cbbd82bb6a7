package com.welvilin.fitness.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.ui.login.phone.PhoneLoginFragment;
import com.welvilin.fitness.ui.login.phone.PhoneLoginViewModel;
import com.welvilin.fitness.ui.register.pwd.PwdFragment;
import com.welvilin.fitness.ui.register.pwd.PwdViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgotten password: from the password form, by a code to the phone, to a new password and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void newPasswordByPhoneCodeReachesMain() throws Exception {
        AppStart.backend().addUser("13800000041", "oldpass1", true);
        Activity screen = AppStart.launch();
        LoginFlow.tap(screen, "账号登录");
        LoginFlow.tap(screen, "忘记密码");
        PhoneLoginFragment phoneScreen = LoginFlow.nextScreen(PhoneLoginFragment.class);
        PhoneLoginViewModel phone = AppStart.viewModel(phoneScreen);
        phone.phoneEvent.setValue("13800000041");
        LoginFlow.tap(phoneScreen.getActivity(), "获取验证码");
        LoginFlow.enterCode("13800000041", true);
        PwdViewModel pwd = AppStart.viewModel(LoginFlow.nextScreen(PwdFragment.class));
        pwd.password.setValue("newpass2");
        pwd.confirmPassword.setValue("newpass2");
        pwd.submitCommand.execute();
        assertEquals(MainActivity.class, AppStart.next().getClass());
        assertEquals("newpass2", AppStart.backend().user("13800000041").get("password").getAsString());
    }
}
