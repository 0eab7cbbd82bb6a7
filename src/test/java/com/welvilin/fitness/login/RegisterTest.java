/*
 * A number not in the backend asks for a code and logs in, then lands on the set-password screen.
 * A mismatched confirmation is refused with a message. The matching one is then submitted, the
 * sex-choice screen of the setup appears, and the backend holds the password.
 */
package com.welvilin.fitness.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvilin.fitness.AppStart;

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
        AppStart.launch();
        AppStart.tap("我已阅读并同意");
        LoginFlow.type("手机号", "13900000021");
        AppStart.tap("获取验证码");
        LoginFlow.enterCode("13900000021", true, "登录");
        // The set-password screen returned here is not kept, since its inputs are found by their
        // hints.
        AppStart.next();
        LoginFlow.type("请输入密码", "secret88");
        LoginFlow.type("请再次输入密码", "secret89");
        AppStart.tap("提交");
        LoginFlow.expectMessage("两次输入的密码不一致");
        // Only the confirmation is retyped; the first field still holds secret88 from the refused
        // submit, which the backend value below confirms.
        LoginFlow.type("请再次输入密码", "secret88");
        AppStart.tap("提交");
        assertTrue(AppStart.visibleTexts(AppStart.next()).contains("请选择您的性别"));
        assertEquals("secret88", AppStart.backend().user("13900000021").get("password").getAsString());
    }
}
