/*
 * Walks the forgotten-password path from the password form: the phone number gets a code, the
 * right code leads on to the new-password form, and submitting the same password twice must reach
 * MainActivity and leave that password stored for the user in the backend.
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
        AppStart.launch();
        AppStart.tap("账号登录");
        AppStart.tap("忘记密码");
        AppStart.next();
        LoginFlow.type("手机号", "13800000041");
        AppStart.tap("获取验证码");
        LoginFlow.enterCode("13800000041", true, "下一步");
        AppStart.next();
        LoginFlow.type("请输入密码", "newpass2");
        LoginFlow.type("请再次输入密码", "newpass2");
        AppStart.tap("提交");
        assertEquals(MainActivity.class, AppStart.next().getClass());
        // Reading the user back from the backend shows the new password was saved, not only that a
        // screen opened.
        assertEquals("newpass2", AppStart.backend().user("13800000041").get("password").getAsString());
    }
}
