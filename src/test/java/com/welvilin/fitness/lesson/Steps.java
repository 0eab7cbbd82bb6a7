package com.welvilin.fitness.lesson;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.BleDevice;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


/** Test steps of the lesson and plan jobs: tabs, child fragments, and waits that let the screens' timers and animations run. */
final class Steps {
    private Steps() {
    }

    /** Starts the app for a set-up user and opens a bottom tab (1 lesson, 2 plan). */
    static FragmentActivity mainOnTab(String userName, int tab) throws Exception {
        AppStart.signIn(userName, true);
        return launchOnTab(tab);
    }

    /** Starts the app for the user signed in and opens a bottom tab (1 lesson, 2 plan). */
    static FragmentActivity launchOnTab(int tab) throws Exception {
        FragmentActivity main = (FragmentActivity) AppStart.launch();
        // a tap on the tab's item in the bar
        AppStart.tap(((ViewGroup) ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).getChildAt(0)).getChildAt(tab));
        AppStart.idle();
        return main;
    }

    /** The phone as the device tests set it up (device.Phone.ready): permissions, location, Bluetooth, on the Wi-Fi ssid. */
    static void phoneReady(String ssid) throws Exception {
        phone("ready", String.class).invoke(null, ssid);
    }

    /** A device comes into range as in the device tests (device.Phone.inRange). */
    static <T extends BleDevice> T inRange(T device) throws Exception {
        phone("inRange", BleDevice.class).invoke(null, device);
        return device;
    }

    private static java.lang.reflect.Method phone(String name, Class<?> parameter) throws Exception {
        java.lang.reflect.Method method = Class.forName("com.welvilin.fitness.device.Phone").getDeclaredMethod(name, parameter);
        method.setAccessible(true);
        return method;
    }

    /** A finger's tap at the middle of a seen view, scrolled into sight as a swipe does, sent to its window: the view under it that takes taps gets it. */
    static void touch(View view) {
        if (!AppStart.seen(view)) {
            throw new AssertionError("not seen, can't be touched: " + view);
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppStart.idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + 50, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        AppStart.idle();
    }

    /** Waits until a list's rows show these lessons (it may still be reloading), then checks them. */
    static void seeLessons(RecyclerView list, List<String> expected) throws InterruptedException {
        waitFor(() -> {
            try {
                return expected.equals(lessons(list));
            } catch (AssertionError reloading) {
                return false;
            }
        });
        org.junit.Assert.assertEquals(expected, lessons(list));
    }

    /** The lessons of the catalogue (the stand-in's seed) that a list's rows show, swiped through row by row as a user does. */
    static List<String> lessons(RecyclerView list) {
        List<String> names = rows(list);
        names.retainAll(LESSONS);
        return names;
    }

    /** The texts that a list's rows show, swiped through row by row as a user does. */
    static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = null;
            for (int tries = 0; row == null && tries < 10; tries++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                row = list.getLayoutManager().findViewByPosition(i);
            }
            if (row == null) {
                throw new AssertionError("row " + i + " of the list was not laid out");
            }
            texts(row, texts);
        }
        return texts;
    }

    static final List<String> LESSONS = List.of("晨间唤醒燃脂", "HIIT全身燃脂", "腰腹塑形", "臀腿塑形进阶", "肩背力量入门", "胸肌增肌训练",
            "睡前拉伸放松", "跳绳燃脂挑战");

    private static List<String> texts(View view, List<String> texts) {
        if (AppStart.seen(view) && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && AppStart.seen(view) && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /** Like AppStart.waitFor, but moves the main looper's clock on, so delayed posts and animations (pull-to-refresh) run. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 30);
    }

    /** waitFor, for at most this many seconds (Bluetooth scans run for seconds). */
    static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the condition did not hold within " + seconds + " s");
            }
            Thread.sleep(20);
        }
    }

    /** Lets the screens run for a moment (network replies, posts), when nothing is to change. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The data binding of an mvvmhabit screen or fragment (its protected field binding), to tap its views. */
    static <T> T binding(Object screen) throws Exception {
        return field(screen, "binding");
    }

    /** A field of a screen that the user's taps reach but the screen keeps private (its player, its dialogs). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object screen, String name) throws Exception {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return (T) field.get(screen);
                }
            }
        }
        throw new AssertionError("no " + name + " on " + screen);
    }

    /** The resumed child fragment of this kind (a page of a ViewPager2), or null. */
    static <T extends Fragment> T child(Fragment parent, Class<T> kind) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(child) && child.isResumed()) {
                return kind.cast(child);
            }
        }
        return null;
    }
}
