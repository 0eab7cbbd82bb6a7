package com.welvilin.fitness.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile setup after a first login: the sex and goal tapped and what each untouched wheel shows are
 * saved as the set-up profile (no goal tapped: the app's message), and it ends on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSetupTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void setupSavesWhatWasChosenAndOpensMain() throws Exception {
        AppStart.signIn("13800000051", false);
        AppStart.launch();
        AppStart.tap("女");
        AppStart.tap("下一步");
        Activity screen = AppStart.next();
        String birthday = LoginFlow.middle(LoginFlow.wheel(screen, 0)) + LoginFlow.middle(LoginFlow.wheel(screen, 1))
                + LoginFlow.middle(LoginFlow.wheel(screen, 2));
        AppStart.tap("下一步");
        String height = LoginFlow.middle(LoginFlow.wheel(AppStart.next(), 0));
        AppStart.tap("下一步");
        String weight = LoginFlow.middle(LoginFlow.wheel(AppStart.next(), 0));
        AppStart.tap("下一步");
        screen = AppStart.next();
        AppStart.tap("下一步");
        LoginFlow.expectMessage("请选择训练目标");
        RecyclerView goals = LoginFlow.wheel(screen, 0);
        AppStart.tap(goals.getChildAt(0));
        String goal = LoginFlow.text(goals.getChildAt(0));
        AppStart.tap("下一步");
        String days = LoginFlow.middle(LoginFlow.wheel(AppStart.next(), 0));
        AppStart.tap("下一步");
        String minutes = LoginFlow.middle(LoginFlow.wheel(AppStart.next(), 0));
        AppStart.tap("完成");
        assertEquals(MainActivity.class, AppStart.next().getClass());
        JsonObject user = AppStart.backend().user("13800000051");
        assertTrue(user.get("isSetting").getAsBoolean());
        assertEquals(2, user.get("gender").getAsInt());
        String[] date = birthday.replaceAll("\\D+", " ").trim().split(" ");
        assertTrue(birthday, Integer.parseInt(date[0]) > 1960);
        assertEquals(String.format("%s-%02d-%02d", date[0], Integer.parseInt(date[1]), Integer.parseInt(date[2])), user.get("birthday").getAsString());
        assertEquals(Float.parseFloat(height.replaceAll("[^0-9.]", "")), user.get("height").getAsFloat(), 0.01);
        assertEquals(Float.parseFloat(weight.replaceAll("[^0-9.]", "")), user.get("weight").getAsFloat(), 0.01);
        assertEquals(goal, LoginFlow.dictionary("USER_OBJECTIVE", user.get("achieve").getAsString()));
        assertEquals(Integer.parseInt(days.replaceAll("\\D", "")), user.get("weekRunDay").getAsInt());
        assertEquals(Integer.parseInt(minutes.replaceAll("\\D", "")), user.get("dayRunMinute").getAsInt());
    }
}
