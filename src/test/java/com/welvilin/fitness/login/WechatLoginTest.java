/*
 * Taps the WeChat button on a freshly launched login screen and expects the failure message.
 */
package com.welvilin.fitness.login;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WeChat sign-in: the sign-in service reports WeChat not installed, and the login screen says so. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void wechatNotInstalledShowsMessage() throws Exception {
        // launch returns the login activity, so btn_wechat is looked up on it by id rather than
        // tapped by a text.
        AppStart.tap(AppStart.launch().findViewById(R.id.btn_wechat));
        LoginFlow.expectMessage("微信授权登录失败！");
    }
}
