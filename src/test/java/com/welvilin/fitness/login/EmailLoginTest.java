package com.welvilin.fitness.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.ui.login.LoginViewModel;
import com.welvilin.fitness.ui.login.email.EmailFragment;
import com.welvilin.fitness.ui.login.email.EmailViewModel;
import com.welvilin.fitness.ui.register.pwd.PwdFragment;
import com.welvilin.fitness.ui.register.pwd.PwdViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in or register by e-mail and a code sent to it. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void knownAddressLogsInByCode() throws Exception {
        AppStart.backend().addUser("runner@example.com", "pass1234", true);
        LoginViewModel login = LoginFlow.loginScreen();
        login.emailRegisterCommand.execute();
        EmailFragment emailScreen = LoginFlow.nextScreen(EmailFragment.class);
        EmailViewModel email = AppStart.viewModel(emailScreen);
        email.email.set("runner@example.com");
        LoginFlow.tap(emailScreen.getActivity(), "获取验证码");
        LoginFlow.enterCode("runner@example.com", true);
        assertEquals(MainActivity.class, AppStart.next().getClass());
    }

    @Test
    public void newAddressRegistersWithPassword() throws Exception {
        LoginViewModel login = LoginFlow.loginScreen();
        login.emailLoginCommand.execute();
        EmailFragment emailScreen = LoginFlow.nextScreen(EmailFragment.class);
        EmailViewModel email = AppStart.viewModel(emailScreen);
        email.email.set("new@example.com");
        LoginFlow.tap(emailScreen.getActivity(), "获取验证码");
        LoginFlow.enterCode("new@example.com", true);
        PwdViewModel pwd = AppStart.viewModel(LoginFlow.nextScreen(PwdFragment.class));
        pwd.password.setValue("secret77");
        pwd.confirmPassword.setValue("secret77");
        pwd.submitCommand.execute();
        assertTrue(AppStart.shownFragments((FragmentActivity) AppStart.next()).contains("SexSettingFragment"));
        assertEquals("secret77", AppStart.backend().user("new@example.com").get("password").getAsString());
    }
}
