/*
 * Static helpers that drive the app through its real launcher and then follow each started
 * activity by building it with its own ActivityController. The main screen is kept in the static
 * main field set by launch(), and helpers that take no screen work on it. Other screens are
 * reached by reading a view from their fragment's binding by reflection, tapping it, and building
 * the started activity with next(). Controllers are kept in a map keyed by activity, so leave()
 * and back() work only on screens made by next(). Text searches look only at views whose left or
 * right part lies inside the window.
 */
package com.welvilin.fitness.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.MineFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Steps the mine-tab tests share: the tab, the view a tap hits, the screen it opens, a pick in a list, a toast. */
final class MineSteps {
    private MineSteps() {
    }

    /** The main screen of the last start. */
    static MainActivity main;

    /** Signs in a new user whose profile is set up, starts the app and opens the mine tab. */
    static void mineTab(String userName) throws Exception {
        // The user name is also the nickname launch waits for, so it is expected to be what the
        // mine tab shows for this user.
        AppStart.signIn(userName, true);
        launch(userName);
    }

    /** Starts the app from its launcher and opens the mine tab once it shows the user's nickname. */
    static void launch(String nickname) throws Exception {
        // as AppStart.launch(), keeping the main screen's controller
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent names the app's entry activity, so the app starts through its first
        // screen as a user's start would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity's controller is not kept; that activity is expected to start the
        // main screen, which next() builds and records.
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        // The screen the launcher starts must be MainActivity, or this cast fails.
        main = (MainActivity) next();
        // The bottom bar's first child is its menu view, and that view's fourth child (index 3) is
        // the mine item.
        AppStart.tap(((ViewGroup) ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).getChildAt(0)).getChildAt(3));
        // The mine tab counts as loaded once the nickname is among the main screen's visible
        // texts.
        AppStart.waitFor(() -> AppStart.visibleTexts(main).contains(nickname));
    }

    /**
     * Every screen built by next(), with its controller, so leave() and back() can move it through
     * its lifecycle; screens built any other way are not in it.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> screens = new HashMap<>();

    /** Taps a row of the mine tab (the view its binding holds under this name) and returns the screen it opens. */
    static FragmentActivity open(String row) throws Exception {
        return open(main, row);
    }

    /** Taps the view that the binding of the screen's fragment holds under this name and returns the screen it opens. */
    static FragmentActivity open(FragmentActivity screen, String view) throws Exception {
        // The tap must start an activity, because next() waits for one.
        AppStart.tap(view(screen, view));
        return next();
    }

    /** Taps the seen text on this screen (or its clickable parent) and returns the screen it opens. */
    static FragmentActivity openText(Activity screen, String text) throws Exception {
        tap(screen, text);
        return next();
    }

    /** As AppStart.next(), keeping the screen's controller for leave() and back(). */
    static FragmentActivity next() throws Exception {
        // Waits for the intent the last tap started, builds that class with the same intent and
        // runs setup() (create, start, resume, visible) as the system would.
        Intent next = AppStart.waitForStartedActivity(10_000);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        // Keyed by the activity object itself, which is what leave() and back() are given.
        screens.put(screen.get(), screen);
        // Idling lets work the new screen posted while starting run before the caller looks at it.
        AppStart.idle();
        return (FragmentActivity) screen.get();
    }

    /** The user goes on to another screen: this one pauses and stops. */
    static void leave(Activity screen) {
        // Posted work runs while this screen is still in front; then pause and stop follow the
        // order Android uses when another screen covers it. The screen must have come from next().
        AppStart.idle();
        screens.get(screen).pause().stop();
    }

    /** The screens above have closed: this one comes back. */
    static void back(Activity screen) {
        // restart() then resume() is the order for a stopped screen coming back, pairing with
        // leave(); idling afterwards runs what resuming posted.
        screens.get(screen).restart().resume();
        AppStart.idle();
    }

    /** The view that the binding of the screen's fragment (the mine tab on the main screen) holds under this name. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(FragmentActivity screen, String name) {
        // On the main screen the mine tab's fragment is chosen by its class; on any other screen
        // the fragment that AppStart.fragment finds for BaseFragment is used, so such screens must
        // host one.
        Fragment fragment = screen == main ? AppStart.fragment(main, MineFragment.class) : AppStart.fragment(screen, me.goldze.mvvmhabit.base.BaseFragment.class);
        try {
            // The binding and the named view are both private fields read by reflection, so the
            // name a test passes is the generated binding field name.
            Object binding = field(fragment, "binding");
            // The cast is unchecked: a wrong T shows up as a ClassCastException where the caller
            // uses the result.
            return (T) field(binding, name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // Walks from the object's class up its superclasses, so a field declared in a base class
        // is found too; the first declared field with the name wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field.get(owner);
                }
            }
        }
        // Reached only when no class in the chain declares the name; view() turns it into an
        // AssertionError.
        throw new NoSuchFieldException(name);
    }

    /** Taps the seen view on this screen that shows this text (or its clickable parent). */
    static void tap(Activity screen, String text) {
        // Takes the first matching visible view in depth-first layout order.
        View view = withText(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + AppStart.visibleTexts(screen));
        }
        // A label is often a plain TextView inside a clickable row, so the tap goes to the nearest
        // clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // the user scrolls the view into sight
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Idling lets the scroll settle before the tap lands on the view.
        AppStart.idle();
        AppStart.tap(view);
    }

    /** Seen, and not beside its window (a page of a pager next to the one shown); below it, a user scrolls to it. */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Only horizontal place is checked: in a 1080-wide window a page at x = 1080 fails at[0] <
        // 1080, and a 1080-wide page at x = -1080 fails -1080 + 1080 > 0. Views below the fold
        // still count.
        return AppStart.seen(view) && at[0] < view.getRootView().getWidth() && at[0] + view.getWidth() > 0;
    }

    private static View withText(View view, String text) {
        // A view off screen hides its whole subtree, so nothing under it is searched.
        if (!onScreen(view)) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched in order and the first hit returns at once, so the earliest match
        // in layout order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the app shows this toast. */
    static void toast(String text) throws InterruptedException {
        // Only the most recent toast is compared, and it must equal the text exactly.
        AppStart.waitFor(() -> text.equals(AppStart.lastToast()));
        // the next toast is a new one, even with the same words
        org.robolectric.shadows.ShadowToast.reset();
    }

    /** The seen views of a kind under a view, in layout order. */
    static <T> List<T> all(View view, Class<T> kind) {
        List<T> found = new ArrayList<>();
        // The view itself comes before its children, giving pre-order layout order; a view off
        // screen adds neither itself nor its subtree.
        if (onScreen(view) && kind.isInstance(view)) {
            found.add(kind.cast(view));
        }
        for (int i = 0; onScreen(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), kind));
        }
        return found;
    }

    /** The first seen view of a kind under a view. */
    static <T> T find(View view, Class<T> kind) {
        // Throws IndexOutOfBoundsException when no visible view of the kind exists.
        return all(view, kind).get(0);
    }

    /** Leaves the item at the position in the middle of a picker list, as a swipe does. */
    static void pick(RecyclerView list, int position) {
        // Stopping a running fling first keeps it from moving the list after the position is set.
        list.stopScroll();
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        boolean horizontal = manager.getOrientation() == RecyclerView.HORIZONTAL;
        // The first jump puts the item at the start so that it is laid out and can be measured;
        // its size then gives the centring offset.
        manager.scrollToPositionWithOffset(position, 0);
        AppStart.idle();
        View item = manager.findViewByPosition(position);
        // For a vertical list 600 high with 100-high items the offset is (600 - 100) / 2 = 250, so
        // the item's centre lines up with the list's.
        int offset = horizontal ? (list.getWidth() - item.getWidth()) / 2 : (list.getHeight() - item.getHeight()) / 2;
        manager.scrollToPositionWithOffset(position, offset);
        AppStart.idle();
        // The one-pixel scroll stands for the end of a swipe, so the list's scroll listeners see
        // movement.
        list.scrollBy(horizontal ? 1 : 0, horizontal ? 0 : 1);
        AppStart.idle();
    }
}
