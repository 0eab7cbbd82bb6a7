/*
 * Each test starts from a fresh install and drives one refused login, then LoginFlow.expectMessage
 * waits for the toast and fails if any screen was started. Users are added to the backend only
 * where the login reaches a check against stored data.
 */
package com.welvilin.fitness.login;

import com.welvilin.fitness.AppStart;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wrong code, a wrong password, no consent and bad input show the app's message, and no screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorsTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        AppStart.backend().addUser("13800000061", "pass1234", true);
        AppStart.launch();
        AppStart.tap("我已阅读并同意");
        LoginFlow.type("手机号", "13800000061");
        AppStart.tap("获取验证码");
        // With false, enterCode types "000000", or "111111" when the sent code is itself "000000",
        // so the typed code never matches.
        LoginFlow.enterCode("13800000061", false, "登录");
        LoginFlow.expectMessage("验证码错误");
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        AppStart.backend().addUser("13800000062", "pass1234", true);
        AppStart.launch();
        AppStart.tap("我已阅读并同意");
        AppStart.tap("账号登录");
        LoginFlow.type("手机号", "13800000062");
        LoginFlow.type("密码", "wrong999");
        AppStart.tap("登录");
        LoginFlow.expectMessage("账号或密码错误");
    }

    @Test
    public void noConsentBadNumberAndShortCodeAreRefused() throws Exception {
        // Consent is not given before the code request, so the first refusal must be the consent
        // toast.
        AppStart.launch();
        LoginFlow.type("手机号", "13800000063");
        AppStart.tap("获取验证码");
        LoginFlow.expectMessage("您还未同意《用户协议》和《隐私政策》");
        AppStart.tap("我已阅读并同意");
        AppStart.tap("账号登录");
        LoginFlow.type("手机号", "12345");
        AppStart.tap("登录");
        LoginFlow.expectMessage("请输入正确的手机号");
        AppStart.tap("验证码登录");
        AppStart.tap("获取验证码");
        AppStart.next();
        AppStart.tap("登录");
        LoginFlow.expectMessage("请输入6位验证码");
    }
}
