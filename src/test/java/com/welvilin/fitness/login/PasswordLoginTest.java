package com.welvilin.fitness.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.ui.login.LoginViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in by account and password: the login screen switched to its password form. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void accountAndPasswordReachMain() throws Exception {
        AppStart.backend().addUser("13800000031", "pass1234", true);
        Activity screen = AppStart.launch();
        LoginViewModel login = AppStart.viewModel(screen);
        login.togglePrivacyCommand.execute();
        LoginFlow.tap(screen, "账号登录");
        assertTrue(AppStart.visibleTexts(screen).contains("账号密码登录"));
        login.phoneEvent.setValue("13800000031");
        login.password.set("pass1234");
        LoginFlow.tap(screen, "登录");
        assertEquals(MainActivity.class, AppStart.next().getClass());
    }
}
