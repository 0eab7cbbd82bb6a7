/*
 * Checks the e-mail login path end to end: a user known to the backend is added, the app launched,
 * consent given and the e-mail entry opened, then a code is requested and entered; the test passes
 * when the screen reached next is MainActivity.
 */
package com.welvilin.fitness.login;

import static org.junit.Assert.assertEquals;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in by e-mail and a code sent to it, from the login screen's e-mail entry. */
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
        AppStart.launch();
        AppStart.tap("我已阅读并同意");
        AppStart.tap("邮箱登录");
        AppStart.next();
        LoginFlow.type("邮箱", "runner@example.com");
        AppStart.tap("获取验证码");
        // true asks enterCode for the code the backend last sent to this address.
        LoginFlow.enterCode("runner@example.com", true, "登录");
        assertEquals(MainActivity.class, AppStart.next().getClass());
    }
}
