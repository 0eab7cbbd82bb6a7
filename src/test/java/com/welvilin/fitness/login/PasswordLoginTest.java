/*
 * Drives the login screen through its password form under Robolectric: a user is seeded in the
 * backend, the agreement is ticked, the form is switched, number and password are typed and 登录 is
 * tapped, and the next activity must be MainActivity.
 */
package com.welvilin.fitness.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;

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
        // Seeded before launch so the backend already holds this number and password when the form
        // is sent.
        AppStart.backend().addUser("13800000031", "pass1234", true);
        AppStart.launch();
        AppStart.tap("我已阅读并同意");
        AppStart.tap("账号登录");
        // The form's own heading is checked first, so a failure here points at the switch and not
        // at the login.
        assertTrue(AppStart.visibleTexts().contains("账号密码登录"));
        LoginFlow.type("手机号", "13800000031");
        LoginFlow.type("密码", "pass1234");
        AppStart.tap("登录");
        assertEquals(MainActivity.class, AppStart.next().getClass());
    }
}
