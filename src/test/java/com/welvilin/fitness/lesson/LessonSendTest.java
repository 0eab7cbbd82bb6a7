/*
 * Checks that 开始运动 on a lesson detail sends the lesson to the user's bound mirror. A MirrorDevice
 * is put in range over Bluetooth on the phone's Wi-Fi and bound to the user through DeviceApi
 * before the app is launched. The test then waits for the device to hold a course and checks the
 * course number and the success toast.
 */
package com.welvilin.fitness.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.DeviceApi;
import com.welvilin.fitness.stub.MirrorDevice;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 投送: a lesson sent from its detail to the user's bound mirror, found over Bluetooth (order 1000, then 1005 with the course). */
@RunWith(RobolectricTestRunner.class)
public class LessonSendTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
        // Every test starts with the phone ready on the HomeNet network, the same Wi-Fi the mirror
        // joins.
        Steps.phoneReady("HomeNet");
    }

    @Test
    public void aLessonGoesToTheBoundMirror() throws Exception {
        String user = "13800001501";
        DeviceApi devices = AppStart.backend().part(DeviceApi.class);
        AppStart.signIn(user, true);
        MirrorDevice mirror = Steps.inRange(new MirrorDevice("A0:B1:C2:D3:E7:01", "AEKE-M5", devices).onWifi("HomeNet"));
        // The device is bound to the user in the backend before the lesson tab is launched, so the
        // app sees it as the user's mirror from the start.
        devices.use(mirror.address, AppStart.backend().user(user));

        Steps.launchOnTab(1);
        LessonDetailTest.openLesson("HIIT全身燃脂");
        AppStart.tap("开始运动");
        // A longer limit than the usual is given, since the course reaches the device only after
        // the send has gone through.
        Steps.waitFor(() -> mirror.course() != null, 30);
        // The course the device received is the one that was opened: HIIT全身燃脂 has the number L2.
        assertEquals("L2", mirror.course().get("courseNo").getAsString());
        View sent = ShadowToast.getLatestToast().getView();
        // The toast uses a custom view, whose textView69 must read 发送成功.
        assertTrue(sent != null && "发送成功".contentEquals(((TextView) sent.findViewById(R.id.textView69)).getText()));
    }
}
