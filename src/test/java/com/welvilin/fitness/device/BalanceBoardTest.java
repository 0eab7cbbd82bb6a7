/*
 * Robolectric tests that sign a user in, open the balance-board search from the health data map
 * and let a BalanceBoardDevice report a reading. With a normal impedance, the weight and the body
 * measures shown are checked against values worked out from the same user data. With an impedance
 * out of range, a toast is expected instead. freshInstall runs before each test, so no state
 * crosses between them.
 */
package com.welvilin.fitness.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.BalanceBoardDevice;
import com.welvilin.fitness.ui.fragment.mine.datamap.DataMapFragment;
import com.welvilin.fitness.ui.fragment.mine.device.binding.BindingBalanceDetailFragment;
import com.welvilin.fitness.ui.fragment.mine.device.binding.BindingBalanceFragment;

import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Weighing on the balance board (vtble SDK) from the health data map: the weight and the body measures shown. */
@RunWith(RobolectricTestRunner.class)
// a tall phone, so that every result row is laid out on one screen
@Config(qualifiers = "h1400dp")
public class BalanceBoardTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
        Phone.ready("HomeNet");
    }

    /** A man of 30, 175 cm, signed in, on the health data map's balance-board search: the board he steps on. */
    private static BalanceBoardDevice boardFound(String phone, String address) throws Exception {
        // The profile values are written to the backend's record after sign-in but before launch,
        // so they are in place when the app loads the user.
        AppStart.signIn(phone, true);
        JsonObject user = AppStart.backend().user(phone);
        user.addProperty("height", 175);
        user.addProperty("weight", 72);
        user.addProperty("age", 30);
        user.addProperty("gender", 1);
        // Each test passes its own phone number and board address.
        BalanceBoardDevice board = new BalanceBoardDevice(Phone.app(), address);

        FragmentActivity dataMap = DeviceScreens.mineEntry(AppStart.launch(), "mboundView18");
        AppStart.fragment(dataMap, DataMapFragment.class);
        AppStart.tap(dataMap.findViewById(R.id.btn_add_balance));
        // next builds the screen that the add button started, the balance-board search, and the
        // board is returned once that screen is set up.
        AppStart.next();
        return board;
    }

    @Test
    public void boardReadingShowsBodyMeasures() throws Exception {
        BalanceBoardDevice board = boardFound("13800000141", "D0:11:22:33:44:01");
        // The board reports 70.0 kg with an impedance of 500; every expected number below is
        // derived from these two values.
        board.stepOn(70.0, 500);
        // the weighing screen opens with the weight, the details screen over it with the body measures
        FragmentActivity detail = (FragmentActivity) AppStart.next();
        AppStart.fragment(detail, BindingBalanceDetailFragment.class);
        FragmentActivity weighing = (FragmentActivity) AppStart.next();
        AppStart.fragment(weighing, BindingBalanceFragment.class);
        assertTrue(AppStart.visibleTexts(weighing).contains("70.0"));

        // 70 kg, 175 cm, 500 ohm, a man of 30: fat-free mass from height squared over impedance
        double lean = -4.104 + 0.518 * 175 * 175 / 500 + 0.231 * 70 + 4.229;
        // With these numbers, lean is 31.73 + 16.17 - 4.104 + 4.229, about 48.02 kg; each expected
        // value is the text that directly follows its row's name.
        List<String> shown = AppStart.visibleTexts(detail);
        // 70 / 1.75² = 22.86, shown with one decimal.
        assertEquals("22.9", after(shown, "BMI"));
        // (70 - 48.02) / 70 × 100 = 31.40, shown as 31.4.
        assertEquals(String.format(Locale.US, "%.1f", (70 - lean) / 70 * 100), after(shown, "体脂率"));
        // 48.02 × 0.73 = 35.06 kg, which is 50.1 % of 70.
        assertEquals(String.format(Locale.US, "%.1f", lean * 0.73 / 70 * 100), after(shown, "体水分率"));
        // 0.65 × 48.02 × 0.95 = 29.65 kg, which is 42.4 % of 70.
        assertEquals(String.format(Locale.US, "%.1f", 0.65 * lean * 0.95 / 70 * 100), after(shown, "⻣骼肌重量"));
        // 22.86 × 0.6 + 3 - 6 = 10.71, which rounds to 11.
        assertEquals(String.valueOf(Math.round(70 / (1.75 * 1.75) * 0.6 + 30 * 0.1 - 6)), after(shown, "内脏脂肪等级"));
        // body age: the user's age weighted with a body-water estimate from the BMI's fat rate
        double d = ((70 / (1.75 * 1.75) * 10 - 30) * 1.44 - 100 + 5) / 11;
        // With these numbers d is about 17.36, so bmiFat is 17.36 - 5.14 / 2, about 14.79.
        double bmiFat = d - (22.5 - d) / 2;
        double water = Math.pow(70, 0.444) * Math.pow(175, 0.663) * 88.83 / 10000;
        // water comes to about 1.80, which makes tmp about (15.0 + 15.6) / 2 = 15.3.
        double tmp = ((34.668 - 70 * (1 - bmiFat / 100) / water) / 0.1 + (bmiFat - 10.74) / 0.2589) / 2;
        // The cast truncates: 24 + 0.2 × 15.3 = 27.07, so the expected body age is 27.
        assertEquals(String.valueOf((int) (0.8 * 30 + 0.2 * tmp)), after(shown, "身体年龄"));
    }

    @Test
    public void shoesOnReadingAsksToTakeThemOff() throws Exception {
        BalanceBoardDevice board = boardFound("13800000142", "D0:11:22:33:44:02");
        // through shoes the impedance is above the library's range
        board.stepOn(70.0, 1500);
        // Only the weighing screen is built, and the toast is read after its setup has run the
        // looper.
        AppStart.fragment((FragmentActivity) AppStart.next(), BindingBalanceFragment.class);
        assertEquals("未测到值，请您脱鞋后再测量！", AppStart.lastToast());
    }

    /** The text shown right after a row's name: its value. */
    private static String after(List<String> shown, String name) {
        // If the name is absent, indexOf gives -1 and the first shown text is returned, so the
        // assertion fails on a mismatched value; a name that is the last text makes get throw.
        return shown.get(shown.indexOf(name) + 1);
    }
}
