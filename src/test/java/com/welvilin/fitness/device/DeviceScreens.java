/*
 * Drives the app through its device screens in Robolectric tests by tapping views and building, by
 * hand, each activity the app asks to start. OPENED is a stack of activity controllers that all
 * methods share: next pushes the newly started screen and stops the one under it, back pops the
 * top one and resumes the one under it, and backToMain empties the stack when the app returns to
 * its main screen with CLEAR_TOP. The main screen itself is never on this stack. binding and view
 * reach into data-binding objects by reflection, so the navigation helpers can tap views by field
 * name.
 */
package com.welvilin.fitness.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.MineFragment;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.FragmentMineDeviceBinding;

/** Test helper: the taps that lead from the main screen to the device screens. */
final class DeviceScreens {
    private DeviceScreens() {
    }

    /** The screens opened over the main screen, kept to be closed as the system closes them. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** Builds the screen that the app started last, as AppStart.next does, and keeps it; the one below stops. */
    static FragmentActivity next() throws Exception {
        // Blocks for up to 10 s until the app starts an activity. The class named in the intent's
        // component is then loaded and built with that same intent, so the screen sees its extras.
        Intent next = AppStart.waitForStartedActivity(10_000);
        // The screen below is paused and stopped but kept, because a covering activity does not
        // destroy it. On the first push nothing is tracked yet, since the main screen is not on
        // the stack.
        if (!OPENED.isEmpty()) {
            OPENED.get(OPENED.size() - 1).pause().stop();
        }
        // Robolectric's setup drives the screen through create, start, post-create, resume and
        // visible, so the returned screen is laid out and can be tapped.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        OPENED.add(screen);
        // The cast fails if the started activity is not a FragmentActivity.
        return (FragmentActivity) screen.get();
    }

    /** The top screen has finished: it closes and the one below comes back (returned). */
    static FragmentActivity back() {
        // Needs at least two tracked screens, because the one below is read right after the
        // removal. The finished top is torn down before the one below restarts, in the order the
        // callbacks run on a device.
        OPENED.remove(OPENED.size() - 1).pause().stop().destroy();
        OPENED.get(OPENED.size() - 1).restart().resume();
        // Idling runs the work that the resumed screen posted, such as a list refresh, before the
        // screen is handed back.
        AppStart.idle();
        return (FragmentActivity) OPENED.get(OPENED.size() - 1).get();
    }

    /** The app goes back to its main screen, which clears the screens over it (CLEAR_TOP): they close. */
    static void backToMain() throws Exception {
        // Both assertions must hold: only a start of the main screen that carries CLEAR_TOP closes
        // every screen above it.
        Intent main = AppStart.waitForStartedActivity(10_000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Only the top screen is still running, because next already stopped the others; after
        // this, each screen just needs destroy.
        OPENED.get(OPENED.size() - 1).pause().stop();
        for (ActivityController<? extends Activity> screen : OPENED) {
            screen.destroy();
        }
        // Clearing the stack keeps a later next from trying to stop a screen that was destroyed.
        OPENED.clear();
        AppStart.idle();
    }

    /** The mine tab's bottom item, then one of its entries (the view its binding holds under that name). */
    static FragmentActivity mineEntry(Activity main, String entry) throws Exception {
        // The mine tab is picked by its position, index 3 in the bottom menu, so a reordered menu
        // opens a different tab.
        BottomNavigationView nav = main.findViewById(R.id.bnv_menu);
        AppStart.tap(nav.findViewById(nav.getMenu().getItem(3).getItemId()));
        // The mine fragment is looked up only after its tab has been tapped. The entry view is
        // then taken from its binding by field name, not by id.
        AppStart.tap(view(binding(AppStart.fragment((FragmentActivity) main, MineFragment.class)), entry));
        return next();
    }

    /** Mine tab, then its device entry: the my-devices screen. */
    static FragmentActivity myDevices(Activity main) throws Exception {
        // The device entry has no id in the binding, only this generated field name.
        return mineEntry(main, "mboundView9");
    }

    /** The data binding of an mvvmhabit fragment (its protected field binding). */
    static Object binding(Fragment fragment) throws ReflectiveOperationException {
        // The field is read through mvvmhabit's BaseFragment. For a fragment that does not extend
        // it, field.get throws IllegalArgumentException.
        java.lang.reflect.Field field = me.goldze.mvvmhabit.base.BaseFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        return field.get(fragment);
    }

    /** The view that a binding holds under this name. */
    static View view(Object binding, String name) throws ReflectiveOperationException {
        // Walks up the binding's class chain, because getDeclaredFields sees only the fields that
        // each class declares itself. The nearest class that declares the name wins.
        for (Class<?> c = binding.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return (View) field.get(binding);
                }
            }
        }
        // Reached only when no class in the chain declares the name; the test then fails, naming
        // the missing view.
        throw new AssertionError("no view " + name);
    }

    /** On my devices, the add icon, then "已开机，下一步" on the device-open screen: the search screen, scanning. */
    static FragmentActivity search(FragmentActivity myDevices) throws Exception {
        // The tap opens the device-open screen, which next builds and tracks while its return
        // value is dropped; switchedOn then continues from that screen.
        AppStart.tap(view(binding(AppStart.fragment(myDevices, MyDeviceFragment.class)), "ivDeviceAction"));
        next();
        return switchedOn();
    }

    /** On my devices, the title bar's add icon (a tap on it lands on the clickable frame around it): the device-open screen. */
    static FragmentActivity titleBarAdd(FragmentActivity myDevices) throws Exception {
        // Unlike the by-name lookup in view, the cast gives the binding its type, so the toolbar's
        // icon is reached through typed fields.
        View icon = ((FragmentMineDeviceBinding) binding(AppStart.fragment(myDevices, MyDeviceFragment.class))).toolbarInclude.rightImage;
        assertTrue(AppStart.seen(icon));
        // The icon has to be visible; the tap goes to its parent frame, which receives the click.
        AppStart.tap((View) icon.getParent());
        return next();
    }

    /** "已开机，下一步" on the device-open screen: the search screen, scanning. */
    static FragmentActivity switchedOn() throws Exception {
        // The button is found by its text, so this works on whichever screen currently shows it.
        AppStart.tap("已开机，下一步");
        return next();
    }

    /** Searches from my devices until the list of mirrors found opens. */
    static FragmentActivity findMirrors(FragmentActivity myDevices) throws Exception {
        // search leaves the scanning screen tracked; next then waits for the screen that the scan
        // opens once it finds a device.
        search(myDevices);
        return next();
    }

    /** Waits until the screen shows the text, letting frames pass (a list lays out rows whose texts changed on the next frame). */
    static void waitForText(Activity screen, String text) throws InterruptedException {
        AppStart.waitFor(() -> {
            // Each poll advances the paused main looper by one 16 ms frame, so posted layout
            // passes run before the texts are read again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return AppStart.visibleTexts(screen).contains(text);
        });
    }

    /** The first text field shown on a screen. */
    static EditText field(View view) {
        // A text field counts only when AppStart.seen accepts it, so hidden fields are skipped.
        if (view instanceof EditText && AppStart.seen(view)) {
            return (EditText) view;
        }
        // Searches depth-first, with children in index order; for a view that is not a ViewGroup
        // the loop never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Returns null when no visible text field lies under the view, so a caller that calls
        // setText on the result then throws.
        return null;
    }
}
