/*
 * Walks a first-login account through every profile-setup screen in order, then reads the saved
 * user back from the backend. Each step taps 下一步 and takes the screen it opens with
 * AppStart.next(). Wheels and rulers are found by index with LoginFlow.wheel and moved with
 * LoginFlow.dragToEnd. The label each drag returns is kept, so the final asserts can compare what
 * was shown with what the backend stored.
 */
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
 * The profile setup after a first login: the sex and goal tapped, the date and sport wheels dragged to their
 * first or last values (untouched, the date shows 1990-01-01: the year scrolled to 1991 comes in at the wheel's lower edge) and
 * the height and weight rulers to their last and first values are saved as the set-up profile (no goal tapped: the
 * app's message), and it ends on the main screen.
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
        // Signed in with false, the account has no finished profile, so launch opens the setup and
        // not the main screen.
        AppStart.signIn("13800000051", false);
        AppStart.launch();
        // Gender is tapped first; the backend later holds it as 2.
        AppStart.tap("女");
        AppStart.tap("下一步");
        Activity screen = AppStart.next();
        // The three date wheels are read before any drag, and their middle labels are joined so
        // the default day can be checked.
        String birthday = LoginFlow.middle(LoginFlow.wheel(screen, 0)) + LoginFlow.middle(LoginFlow.wheel(screen, 1))
                + LoginFlow.middle(LoginFlow.wheel(screen, 2));
        // Every run of non-digits becomes one space, so labels carrying units reduce to "1990 1
        // 1".
        assertEquals(birthday, "1990 1 1", birthday.replaceAll("\\D+", " ").trim());
        // The year wheel goes to its start and the month and day wheels to their ends; the joined
        // labels are the birthday checked at the end as 1970 12 31.
        birthday = LoginFlow.dragToEnd(LoginFlow.wheel(screen, 0), false) + LoginFlow.dragToEnd(LoginFlow.wheel(screen, 1), true)
                + LoginFlow.dragToEnd(LoginFlow.wheel(screen, 2), true);
        AppStart.tap("下一步");
        // the height and weight rulers run across: turned to an end, that end's value rests at the ruler's centre
        RecyclerView ruler = LoginFlow.wheel(AppStart.next(), 0);
        // true turns the height ruler to its last mark, 300.
        String height = LoginFlow.dragToEnd(ruler, true);
        assertEquals("300", height);
        // findChildViewUnder at the ruler's centre confirms that the returned label is the one
        // resting there, not only the last one laid out.
        assertEquals(height, LoginFlow.text(ruler.findChildViewUnder(ruler.getWidth() / 2f, ruler.getHeight() / 2f)));
        AppStart.tap("下一步");
        screen = AppStart.next();
        ruler = LoginFlow.wheel(screen, 0);
        // false turns the weight ruler to its first mark, 25, which the screen also shows with one
        // decimal as 25.0.
        String weight = LoginFlow.dragToEnd(ruler, false);
        assertEquals("25", weight);
        assertEquals(weight, LoginFlow.text(ruler.findChildViewUnder(ruler.getWidth() / 2f, ruler.getHeight() / 2f)));
        assertTrue(AppStart.visibleTexts(screen).toString(), AppStart.visibleTexts(screen).contains("25.0"));
        AppStart.tap("下一步");
        screen = AppStart.next();
        AppStart.tap("下一步");
        // With no goal tapped, 下一步 keeps the screen and the message is shown instead.
        LoginFlow.expectMessage("请选择训练目标");
        RecyclerView goals = LoginFlow.wheel(screen, 0);
        // The first goal row is tapped and its text kept; the backend stores a key, which
        // dictionary maps back under USER_OBJECTIVE for comparison.
        AppStart.tap(goals.getChildAt(0));
        String goal = LoginFlow.text(goals.getChildAt(0));
        AppStart.tap("下一步");
        // Training days, dragged to the end, whose digits must read 7.
        String days = LoginFlow.dragToEnd(LoginFlow.wheel(AppStart.next(), 0), true);
        AppStart.tap("下一步");
        // Minutes per day, dragged to the start, whose digits must read 10.
        String minutes = LoginFlow.dragToEnd(LoginFlow.wheel(AppStart.next(), 0), false);
        AppStart.tap("完成");
        assertEquals(MainActivity.class, AppStart.next().getClass());
        JsonObject user = AppStart.backend().user("13800000051");
        assertTrue(user.get("isSetting").getAsBoolean());
        assertEquals(2, user.get("gender").getAsInt());
        String[] date = birthday.replaceAll("\\D+", " ").trim().split(" ");
        assertEquals(birthday, "1970 12 31", String.join(" ", date));
        // The backend keeps the date zero-padded, so the parts are re-formatted before comparing:
        // 1970, 12, 31 gives 1970-12-31, and a month of 1 would give 01.
        assertEquals(String.format("%s-%02d-%02d", date[0], Integer.parseInt(date[1]), Integer.parseInt(date[2])), user.get("birthday").getAsString());
        // Everything but digits and dots is stripped from the ruler label, and the number is
        // compared with the stored float within 0.01; height 300 must match 300.0.
        assertEquals(Float.parseFloat(height.replaceAll("[^0-9.]", "")), user.get("height").getAsFloat(), 0.01);
        assertEquals(Float.parseFloat(weight.replaceAll("[^0-9.]", "")), user.get("weight").getAsFloat(), 0.01);
        assertEquals(goal, LoginFlow.dictionary("USER_OBJECTIVE", user.get("achieve").getAsString()));
        // The labels carry units, so only their digits are compared, and the stored integer is
        // checked separately.
        assertEquals("7", days.replaceAll("\\D", ""));
        assertEquals(7, user.get("weekRunDay").getAsInt());
        assertEquals("10", minutes.replaceAll("\\D", ""));
        assertEquals(10, user.get("dayRunMinute").getAsInt());
    }
}
