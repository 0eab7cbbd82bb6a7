package com.welvilin.fitness.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.ui.login.LoginViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in by phone number and SMS code: the backend issues and checks the code, and a known number reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeLoginTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void knownNumberReachesMain() throws Exception {
        AppStart.backend().addUser("13800000011", "pass1234", true);
        Activity screen = AppStart.launch();
        LoginViewModel login = AppStart.viewModel(screen);
        LoginFlow.tap(screen, "我已阅读并同意");
        login.codeEvent.setValue("13800000011");
        LoginFlow.tap(screen, "获取验证码");
        LoginFlow.enterCode("13800000011", true);
        assertEquals(MainActivity.class, AppStart.next().getClass());
    }
}
