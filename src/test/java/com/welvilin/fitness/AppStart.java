/*
 * Helpers shared by the app's Robolectric tests: one lazily started BackendStub whose address goes
 * into the fitness.baseUrl system property, a reset between tests, sign-in through the real
 * repository, and driving screens the way a user does. A test calls freshInstall in its setup and
 * optionally signIn. It then calls launch, and after that next, tap, turnWheel and waitFor,
 * reading results through visibleTexts, shownFragments and lastToast. The driving helpers run the
 * main looper, so posted work and network replies are handled before they return. Window and view
 * lookups go top window first and depth first, skipping views that are not shown or have no size.
 */
package com.welvilin.fitness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.stub.BackendStub;
import com.welvilin.fitness.utils.DataDict;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.bus.Messenger;

import unnamed.DataRepository;
import unnamed.RepositoryProvider;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

/**
 * Test helper: one backend stand-in for the whole run (ApiClient keeps the first base URL it reads),
 * and the app started from its launcher activity, followed to the screen it opens.
 */
public final class AppStart {
    /**
     * Created on first use and kept for the whole run; all access goes through the synchronized
     * backend().
     */
    private static BackendStub backend;

    private AppStart() {
    }

    public static synchronized BackendStub backend() {
        if (backend == null) {
            try {
                backend = new BackendStub(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The property is set only when the backend is created, so it keeps the first address
            // for the whole run; launch and freshInstall call backend() first so the property
            // exists before app code reads it.
            System.setProperty("fitness.baseUrl", backend.baseUrl());
        }
        return backend;
    }

    /** A fresh install: the app's singletons dropped and its stored settings cleared (Robolectric keeps statics between tests). */
    public static void freshInstall() {
        // Makes sure the backend and its URL property exist before anything below touches app
        // code.
        backend();
        // Robolectric never destroys an earlier test's screens: their pending and running network calls
        // (whose "signed out" replies would clear this test's token and open the login screen) and their
        // subscriptions on the message bus are stopped here.
        io.reactivex.schedulers.Schedulers.shutdown();
        // start makes the schedulers usable again for this test, and the 100 ms sleep gives the
        // stopped threads time to finish before the looper runs.
        io.reactivex.schedulers.Schedulers.start();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Runs whatever those threads had already posted to the main looper, so it lands now
        // instead of during this test.
        idle();
        // the dictionary load that this test's AppApplication.onCreate started was stopped with the rest
        DataDict.initial();
        // Empties the message bus's private registration list, synchronized on the default
        // Messenger while the list is cleared.
        try {
            java.lang.reflect.Field entries = Messenger.class.getDeclaredField("entries");
            entries.setAccessible(true);
            synchronized (Messenger.getDefault()) {
                ((List<?>) entries.get(Messenger.getDefault())).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            // FileProvider keeps each authority's roots, which lie in an earlier test's folders
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The singletons are dropped so their next use builds them again for this test, and the
        // stored settings are wiped.
        ViewModelFactory.destroyInstance();
        DataRepository.destroyInstance();
        SpUtils.getInstance().clear();
        // Drains every started activity still on record, so waitForStartedActivity sees only
        // screens that this test starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // an earlier test's screen started it
        }
        // Clears the recorded toasts so lastToast reports only this test's.
        org.robolectric.shadows.ShadowToast.reset();
    }

    /** Makes an account on the backend, signs in through the app's repository and keeps the token as a login does. */
    public static void signIn(String userName, boolean profileSetUp) {
        // Every account gets the same password, the one the login below uses.
        backend().addUser(userName, "pass1234", profileSetUp);
        DataRepository repository = RepositoryProvider.provideRepository(RuntimeEnvironment.getApplication());
        // blockingFirst waits on the calling thread for the first login reply, so the token is
        // saved before signIn returns.
        repository.saveToken(repository.loginByUser(userName, "pass1234").blockingFirst().getData().getToken());
    }

    /** Runs what the main looper has queued. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The simple names of the fragments that a screen shows now. */
    public static List<String> shownFragments(FragmentActivity screen) {
        // Only fragments that are added and not hidden count, so a tab that was switched away from
        // by hiding drops out of the list.
        List<String> names = new ArrayList<>();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                names.add(fragment.getClass().getSimpleName());
            }
        }
        return names;
    }

    /** Launches the launcher activity and returns the screen that it starts after its delay. */
    public static Activity launch() throws Exception {
        backend();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the launcher activity through create, start, resume and visible; the
        // launcher then starts the next screen after a delay, which the wait below catches.
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        Intent next = waitForStartedActivity(30_000);
        // The started intent is built into an activity and set up the same way, so its views are
        // attached and measured.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** Builds the screen that the app started last (a ContainerActivity for startContainerActivity), waiting for it. */
    public static Activity next() throws Exception {
        // As in launch, the 30 s limit is real time, not looper time.
        Intent next = waitForStartedActivity(30_000);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** Runs the main looper until the condition holds (network replies come back on it), for at most 30 s (real time: the device SDK waits seconds between connections, and a loaded machine is slow). */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The limit is wall-clock time, and the thread sleeps 20 ms between checks so background
        // threads can deliver replies.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the condition did not hold within 30 s");
            }
            Thread.sleep(20);
        }
    }

    /** The fragment of this kind that a screen holds, with its view model read as the screen reads it. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> kind) {
        // Returns the first fragment that is an instance of kind, subclasses included, in the
        // fragment manager's order; hidden fragments count too.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return kind.cast(fragment);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " on " + screen.getClass().getSimpleName());
    }

    /** The view model of an mvvmhabit screen or fragment (its protected field viewModel). */
    @SuppressWarnings("unchecked")
    public static <T> T viewModel(Object screen) {
        try {
            // Walks from the runtime class up through its superclasses, so a field named viewModel
            // in the nearest class wins; its value is returned even when it is null.
            for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    if (field.getName().equals("viewModel")) {
                        field.setAccessible(true);
                        return (T) field.get(screen);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no view model on " + screen);
    }

    /** The last toast the app showed, or null. */
    public static String lastToast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until an activity is started, for at most timeoutMs of real time. */
    public static Intent waitForStartedActivity(long timeoutMs) throws InterruptedException {
        // Checks the started-activity record after each looper run and sleeps 20 ms in between;
        // the intent found is taken off the record.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no screen was started within " + timeoutMs + " ms");
    }

    /** The texts of the text views of a screen that a user sees (shown, with a size), in layout order. */
    public static List<String> visibleTexts(Activity screen) {
        List<String> texts = new ArrayList<>();
        // The walk starts at this activity's decor view, so dialogs and popups in other windows
        // are not included.
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts that a user sees in every window now open (screens, dialogs, popups), the top one first. */
    public static List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, texts);
        }
        return texts;
    }

    /** The root views of the windows now open, the top one first. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            // WindowManagerGlobal's private mViews holds each window's root view in the order the
            // windows were added. Copying it before reversing leaves the platform's list untouched
            // and puts the newest window first.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(global));
            java.util.Collections.reverse(roots);
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user sees this view: it is shown and has a size. */
    public static boolean seen(View view) {
        // isShown also requires every ancestor to be visible and the view to be attached to a
        // window, so a view inside a hidden parent is not seen.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Taps a view as a user does: it must be shown and have a size; then runs what the tap queued. */
    public static void tap(View view) {
        if (!seen(view)) {
            throw new AssertionError("not seen, can't be tapped: " + view + " (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        // performClick returns false when the view has no click listener, and that case is
        // reported as an error.
        if (!view.performClick()) {
            throw new AssertionError("the tap did nothing: " + view);
        }
        idle();
    }

    /** Taps the seen view that shows this text (or its nearest clickable parent), in the top window that has it. */
    public static void tap(String text) {
        View view = null;
        for (View root : windows()) {
            view = withText(root, text);
            if (view != null) {
                break;
            }
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" seen in " + visibleTexts());
        }
        // Climbs from a label to the nearest clickable ancestor, such as the row that owns the
        // click. If no ancestor is clickable, the window root is tried and tap reports the
        // outcome.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The seen view under a view that shows this text, or null. */
    public static View withText(View view, String text) {
        // An unseen view ends the search for its whole subtree, so text inside a hidden parent is
        // never matched.
        if (!seen(view)) {
            return null;
        }
        // contentEquals compares only the characters, so styled text with spans still matches a
        // plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts that the row in the middle of a wheel shows, joined. */
    public static String middle(androidx.recyclerview.widget.RecyclerView wheel) {
        // For each row, top + bottom - height is twice the distance from the row's centre to the
        // wheel's centre, so the row with the smallest absolute value is the middle one. In a 300
        // px wheel, a row from 100 to 200 scores 0. On a tie the earlier row is kept.
        View best = null;
        for (int i = 0; i < wheel.getChildCount(); i++) {
            View row = wheel.getChildAt(i);
            if (best == null || Math.abs(row.getTop() + row.getBottom() - wheel.getHeight()) < Math.abs(best.getTop() + best.getBottom() - wheel.getHeight())) {
                best = row;
            }
        }
        List<String> texts = new ArrayList<>();
        collect(best, texts);
        return String.join("", texts);
    }

    /**
     * Drags a wheel with a finger, a row at a time, towards its later rows (from its last, back towards its first),
     * letting it come to rest after each drag, until its middle row shows this text.
     */
    public static void turnWheel(androidx.recyclerview.widget.RecyclerView wheel, String text) {
        // The finger moves one row height plus the touch slop, so about one row is left after the
        // slop is used up; with 40 px rows and an 8 px slop it travels 48 px.
        int slop = android.view.ViewConfiguration.get(wheel.getContext()).getScaledTouchSlop();
        // A value of 1 moves the finger up so that later rows reach the middle. It flips sign
        // whenever a drag leaves the middle row unchanged, which means the wheel is at an end.
        int up = 1;
        for (int drags = 0; !middle(wheel).equals(text); drags++) {
            // Twice the item count allows one full pass in one direction and one back; past that,
            // the text is taken to be absent.
            if (drags > 2 * wheel.getAdapter().getItemCount()) {
                throw new AssertionError("no \"" + text + "\" on the wheel");
            }
            String before = middle(wheel);
            float x = wheel.getWidth() / 2f;
            float from = wheel.getHeight() / 2f;
            float to = from - up * (wheel.getChildAt(0).getHeight() + slop);
            long down = android.os.SystemClock.uptimeMillis();
            // the finger moves a row, then rests before it lifts: no fling
            float[] ys = {from, from + (to - from) / 2, to, to, to};
            // The event times in ms after the press. From 100 ms the finger stays at the target
            // until it lifts at 450 ms, so its speed at the lift is close to zero.
            long[] times = {0, 50, 100, 400, 450};
            for (int step = 0; step < ys.length; step++) {
                // The first event presses, the last one lifts, and the three in between are moves.
                int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == ys.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + times[step], action, x, ys[step], 0);
                wheel.dispatchTouchEvent(event);
                event.recycle();
            }
            // One second of looper time lets any scrolling that the drag started finish before the
            // middle row is read again.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            if (middle(wheel).equals(before)) {
                up = -up;
            }
        }
    }

    /**
     * Depth first in child order; an unseen view prunes its subtree, and empty texts are skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (!seen(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
