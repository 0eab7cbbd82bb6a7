/*
 * Covers three paths of the phone login against the backend that AppStart holds for the whole
 * class. A known number takes a code through to the main screen, the area-code sheet changes the
 * prefix the code screen reports, and the two agreement links each open their own page. Each test
 * begins with AppStart.freshInstall and then launches.
 */
package com.welvilin.fitness.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in by phone number and SMS code: the area code sheet, the agreement links, the code checked by the backend. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeLoginTest {

    @BeforeClass
    public static void startBackend() {
        // Touched once before any test; each test later reaches the same backend through
        // AppStart.backend().
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void knownNumberReachesMain() throws Exception {
        AppStart.backend().addUser("13800000011", "pass1234", true);
        AppStart.launch();
        // Ticked before 获取验证码 is tapped, as in every test here that asks for a code.
        AppStart.tap("我已阅读并同意");
        LoginFlow.type("手机号", "13800000011");
        AppStart.tap("获取验证码");
        LoginFlow.enterCode("13800000011", true, "登录");
        assertEquals(MainActivity.class, AppStart.next().getClass());
    }

    @Test
    public void areaCodeSheetSetsTheCodeSent() throws Exception {
        AppStart.launch();
        // The area-code button reads "86" until another region is chosen, and tapping it opens the
        // sheet of regions.
        AppStart.tap("86");
        AppStart.tap("中国香港 +852");
        // After the pick the button reads "852", and the sheet with its "中国大陆 +86" row is gone
        // from the visible texts.
        assertTrue(AppStart.visibleTexts().contains("852"));
        assertFalse(AppStart.visibleTexts().contains("中国大陆 +86"));
        AppStart.tap("我已阅读并同意");
        LoginFlow.type("手机号", "61234567");
        AppStart.tap("获取验证码");
        // next() returns the code screen started by 获取验证码, which must show the chosen prefix
        // before the local number: +852 followed by 61234567.
        Activity code = AppStart.next();
        assertTrue(AppStart.visibleTexts(code).toString(), AppStart.visibleTexts(code).contains("验证码已发送至 +852 61234567"));
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        // tv_privacy holds both agreement links in one TextView, and openLink takes a link's
        // position: 1 opens the 《用户协议》 page and 2 opens the 《隐私政策》 page, as the asserts below
        // show.
        TextView links = AppStart.launch().findViewById(R.id.tv_privacy);
        LoginFlow.openLink(links, 1);
        String shown = AppStart.visibleTexts(AppStart.next()).toString();
        assertTrue(shown, shown.contains("《用户协议》"));
        LoginFlow.openLink(links, 2);
        shown = AppStart.visibleTexts(AppStart.next()).toString();
        assertTrue(shown, shown.contains("《隐私政策》"));
    }
}
