/*
 * Robolectric tests of weighing on a simulated body fat scale that is reached through the scale
 * SDK. Each test signs in a user with a set profile, puts the scale in range, rebuilds the SDK
 * with Phone.freshDeviceSdk, and opens my devices. weigh then taps the weighing entry, waits for
 * the SDK to connect and set up the user, steps on, waits for the weight on the result screen, and
 * reads the measurement that the result page is started with. fat recomputes the expected body fat
 * from the same profile.
 */
package com.welvilin.fitness.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.ScaleDevice;
import com.welvilin.fitness.ui.fragment.mine.device.bind.BindBalanceFragment;
import com.welvilin.fitness.ui.fragment.mine.device.binding.BindingBalanceFragment;
import com.welvilin.fitness.ui.fragment.mine.web.WebFragment;

import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Weighing on a body fat scale from my devices: the weight and the body composition reach the screens. */
@RunWith(RobolectricTestRunner.class)
public class ScaleWeighTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppStart.freshInstall();
        Phone.ready("HomeNet");
    }

    /** A user whose profile says 175 cm, 30 years, male. */
    private void signIn(String userName) {
        AppStart.signIn(userName, true);
        JsonObject user = AppStart.backend().user(userName);
        // The scale's user is set up from these profile fields, and the first test checks that the
        // height arrives on the scale; the weight stored here is not the one weighed.
        user.addProperty("height", 175);
        user.addProperty("weight", 72);
        user.addProperty("age", 30);
        user.addProperty("gender", 1);
    }

    /** The body fat (%, one decimal) that the bioimpedance estimate gives a 175 cm, 30 year old man. */
    private static double fat(double kg, double ohm) {
        // Fat-free mass in kg. For 70 kg at 500 ohm: 0.396·30625/500 = 24.255, plus 10.01, plus
        // 8.4, minus 1.5 gives 41.165, and divided by 0.73 that is 56.39.
        double ffm = (0.396 * 175 * 175 / ohm + 0.143 * kg + 8.4 - 0.05 * 30) / 0.73;
        // The rest of the weight, in tenths of a percent, rounded and scaled back: (70 −
        // 56.39)/70·1000 = 194.42, which rounds to 194 and gives 19.4.
        return Math.round((kg - ffm) / kg * 1000) / 10.0;
    }

    /** The weighing's result screen, which closes once the result page opens. */
    private FragmentActivity shown;

    /** "上秤称重" on my devices, then someone steps on: the weight shown, and the composition the result page gets. */
    private JsonObject weigh(ScaleDevice scale, double kg, double ohm) throws Exception {
        AppStart.tap("上秤称重");
        // The weighing screen must host BindBalanceFragment.
        AppStart.fragment((FragmentActivity) AppStart.next(), BindBalanceFragment.class);
        // the SDK connects again at most every 5 s (else it waits 7 s), then sets the scale up
        AppStart.waitFor(scale::isConnected);
        // The scale must have the user before anyone steps on, so the reading is computed for this
        // profile.
        AppStart.waitFor(scale::hasUser);
        scale.stepOn(kg, ohm);
        // Stepping on opens the result screen.
        FragmentActivity binding = (FragmentActivity) AppStart.next();
        AppStart.fragment(binding, BindingBalanceFragment.class);
        // Formatting with Locale.US gives the form shown on screen, one decimal with a point: 70.0
        // kg is waited for as "70.0" whatever the default locale.
        String weight = String.format(Locale.US, "%.1f", kg);
        DeviceScreens.waitForText(binding, weight);
        shown = binding;

        // The result page opens later, from the result screen, with up to 30 s allowed; its intent
        // names WebFragment in its fragment extra and carries the measurement as a JSON string in
        // its bundle.
        Intent web = AppStart.waitForStartedActivity(30_000);
        assertEquals(WebFragment.class.getCanonicalName(), web.getStringExtra("fragment"));
        return JsonParser.parseString(web.getBundleExtra("bundle").getString("icWeightData")).getAsJsonObject();
    }

    @Test
    public void weighingTwiceShowsWeightThenBodyComposition() throws Exception {
        signIn("13800000131");
        ScaleDevice scale = Phone.inRange(new ScaleDevice("C0:11:22:33:44:01", "IC-Scale"));
        Phone.freshDeviceSdk();
        DeviceScreens.myDevices(AppStart.launch());

        JsonObject first = weigh(scale, 70.0, 500.0);
        // The height from the profile reached the scale's user.
        assertEquals(175, ((Number) scale.user().get("height")).intValue());
        assertEquals(70.0, first.get("weight_kg").getAsDouble(), 0.001);
        // BMI 70/1.75² = 22.86, shown as 22.9; the second weighing gives 80/3.0625 = 26.12, shown
        // as 26.1.
        assertEquals("22.9", first.get("bmi").getAsString());
        assertEquals(fat(70.0, 500.0), first.get("bodyFatPercent").getAsDouble(), 0.001);
        // The result screen closes once the result page has opened.
        AppStart.waitFor(shown::isFinishing);

        // Waits for the first connection to end, so the second weighing waits for a new
        // connection.
        AppStart.waitFor(() -> !scale.isConnected());
        JsonObject second = weigh(scale, 80.0, 450.0);
        assertEquals(80.0, second.get("weight_kg").getAsDouble(), 0.001);
        assertEquals("26.1", second.get("bmi").getAsString());
        assertEquals(fat(80.0, 450.0), second.get("bodyFatPercent").getAsDouble(), 0.001);
    }

    @Test
    public void leavingBeforeWeighingReleasesTheScale() throws Exception {
        signIn("13800000132");
        ScaleDevice scale = Phone.inRange(new ScaleDevice("C0:11:22:33:44:02", "IC-Scale"));
        Phone.freshDeviceSdk();
        DeviceScreens.myDevices(AppStart.launch());
        AppStart.tap("上秤称重");
        FragmentActivity weighing = (FragmentActivity) AppStart.next();
        // When the user is set up, the scale must also be connected.
        AppStart.waitFor(scale::hasUser);
        assertTrue(scale.isConnected());
        // Leaving before stepping on must end the connection and finish the weighing screen.
        weighing.onBackPressed();
        AppStart.waitFor(() -> !scale.isConnected());
        assertTrue(weighing.isFinishing());
    }
}
