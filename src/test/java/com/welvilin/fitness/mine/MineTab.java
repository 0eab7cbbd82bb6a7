/*
 * Keeps a signed-in user's run of the app as a chain of Screen objects, each an activity with the
 * ActivityController that built it, starting from the main screen on the mine tab. Screen.open
 * runs a tap, builds the activity it started and pauses the screen below. Screen.back resumes that
 * screen once the upper one has finished, so callers pair the two as a user's navigation would.
 * Views are found by reflecting on the binding fields of a fragment, row or dialog. Static helpers
 * do what taps cannot do here: answer the photo picker, move date wheels, let frames pass and wait
 * for texts.
 */
package com.welvilin.fitness.mine;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.fragment.mine.MineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.DataRepository;
import unnamed.RepositoryProvider;

/**
 * Test helper for the group, diary, medal, record and report jobs: a set-up user started from the launcher on the
 * mine tab, and the screens that its taps open, each kept with its controller so that it can be left and come back
 * to as a user does (the screen below pauses while another one is shown, and resumes when that one closes).
 */
final class MineTab {
    /**
     * The main screen, whose mine fragment holds the binding used by open() and rows().
     */
    final Screen main;
    /**
     * The backend user name, used to look the user up again in no().
     */
    final String userName;

    MineTab(Screen main, String userName) {
        this.main = main;
        this.userName = userName;
    }

    /** Signs a set-up user in, starts the app and opens the mine tab, waiting for the user's rows. */
    static MineTab start(String userName) throws Exception {
        // The account is made and signed in before launch, so the app starts with a token already
        // stored.
        account(userName);
        return launch(userName);
    }

    /** Makes a set-up account, signed in, and returns its number (for what happens before the app starts). */
    static String account(String userName) {
        AppStart.signIn(userName, true);
        // The backend record's no field, for tests that need the user's number before any screen
        // exists.
        return AppStart.backend().user(userName).get("no").getAsString();
    }

    /** Starts the app again for an account that already exists, signed in with its password (a fresh install). */
    static MineTab startAgain(String userName) throws Exception {
        // The fresh install clears the app's local state while the backend account stays; the
        // app's own repository then logs in again with pass1234.
        AppStart.freshInstall();
        DataRepository repository = RepositoryProvider.provideRepository(RuntimeEnvironment.getApplication());
        // blockingFirst waits for the login reply, and its token is saved so the launch below
        // finds the user signed in.
        repository.saveToken(repository.loginByUser(userName, "pass1234").blockingFirst().getData().getToken());
        return launch(userName);
    }

    /** Starts the app from its launcher for the signed-in user and opens the mine tab. */
    static MineTab launch(String userName) throws Exception {
        // as AppStart.launch(), keeping the main screen's controller
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // As in MineSteps.launch, the launcher activity's controller is dropped, and Screen.next
        // builds the screen it starts.
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        Screen main = Screen.next();
        MineTab tab = new MineTab(main, userName);
        // Place 3 is the mine item in tab()'s numbering.
        tab.tab(3);
        // 练过 is one of the mine page's rows, so seeing it marks the tab as loaded.
        main.shows("练过");
        return tab;
    }

    /** Taps an item of the main screen's bottom bar, whose ids are their places (0 首页 ... 3 我的). */
    void tab(int place) {
        // findViewById(place) works because the bar's items have their places as ids; the lookup
        // is limited to the bottom bar.
        AppStart.tap(main.activity.findViewById(com.welvilin.fitness.R.id.bnv_menu).findViewById(place));
    }

    /** The user's number on the backend. */
    String no() {
        return AppStart.backend().user(userName).get("no").getAsString();
    }

    /** Taps the entry of the mine page that its binding holds under this name and returns the screen it opens. */
    Screen open(String entry) throws Exception {
        // Goes through main.open, which also pauses the main screen beneath the screen it opens.
        return main.open(() -> AppStart.tap(view(main.fragment(MineFragment.class), entry)));
    }

    /** On the 我的群组 screen: creates a group through its create screen (a name and an avatar) and comes back to it. */
    static void createGroup(Screen groups, String name) throws Exception {
        // mboundView1 on the groups screen opens the create screen.
        Screen create = groups.open(() -> AppStart.tap(groups.view("mboundView1")));
        create.type("nameEdit", name);
        pickPhoto(create, create.view("imageView"));
        create.tap("创建");
        // The create screen finishes once the group is made; only then is the groups screen
        // resumed and checked for the name.
        AppStart.waitFor(create::finishing);
        groups.back();
        groups.shows(name);
    }

    /** Taps a view that opens the photo picker and chooses a photo there (a small PNG), as a user does. */
    static void pickPhoto(Screen screen, View opener) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the file provider keeps the folders of its first use: an earlier test's are gone
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The private static sCache field is read by reflection, so this depends on FileProvider
        // keeping that name.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Camera and storage are granted first, so the app does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a device, the public folders (where the camera saves) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        AppStart.tap(opener);
        // The opener must start the picker for a result; its intent and request code are taken
        // from the screen's shadow.
        ShadowActivity.IntentForResult picker = shadowOf(screen.activity).getNextStartedActivityForResult();
        // The same start is also taken off the application's queue, so it is not left there for a
        // later lookup of started activities.
        shadowOf(app).getNextStartedActivity();
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 ARGB bitmap written as PNG (lossless, so quality 100 has no effect) gives a
            // small real image file in the cache folder.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is answered against the picker's own intent, so it matches the request the
        // app made, with the photo as a file Uri.
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppStart.idle();
    }

    /** A fragment of this kind that a fragment shows inside it (a page of its pager), once the page is made. */
    static <T extends Fragment> T child(Fragment parent, Class<T> kind) throws InterruptedException {
        // Only resumed children count, so a page that has been made but not yet shown is waited
        // for; the loop then returns the first such child.
        AppStart.waitFor(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(f -> kind.isInstance(f) && f.isResumed()));
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(fragment) && fragment.isResumed()) {
                return kind.cast(fragment);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " in " + parent.getClass().getSimpleName());
    }

    /** The view that a fragment's binding holds under this name (what a tap on the screen hits). */
    static View view(Fragment fragment, String name) {
        return field(binding(fragment), name);
    }

    private static Object binding(Fragment fragment) {
        // Searches from the fragment's class up its superclasses, so a binding field declared in a
        // base fragment is found too.
        for (Class<?> c = fragment.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (field.getName().equals("binding")) {
                    field.setAccessible(true);
                    try {
                        return field.get(fragment);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        throw new AssertionError("no binding in " + fragment);
    }

    private static View field(Object binding, String name) {
        try {
            for (Class<?> c = binding.getClass(); c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    if (field.getName().equals(name)) {
                        field.setAccessible(true);
                        Object value = field.get(binding);
                        // an included layout's binding stands for its root
                        return value instanceof View ? (View) value : ((androidx.databinding.ViewDataBinding) value).getRoot();
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Names the binding class for a missing field; Screen.view catches this error to try the
        // next fragment.
        throw new AssertionError("no " + name + " in " + binding.getClass().getSimpleName());
    }

    /** The view that the binding of a list's row holds under this name. */
    static View rowView(View row, String name) {
        // getBinding reads the binding bound to a row's root view, so the row must be the row
        // itself, as row() returns it.
        return field(DataBindingUtil.getBinding(row), name);
    }

    /** The view that the binding of the dialog shown last holds under this name. */
    static View dialogView(String name) {
        // Uses the first binding found in the window of the dialog shown last.
        return field(bindingIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()), name);
    }

    private static Object bindingIn(View view) {
        Object binding = DataBindingUtil.getBinding(view);
        // Depth-first; the search stops as soon as a view holds a binding, so the first one in
        // layout order wins.
        for (int i = 0; binding == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            binding = bindingIn(((ViewGroup) view).getChildAt(i));
        }
        return binding;
    }

    /**
     * In the date picker shown last: moves its wheels (year, month, day... as it shows them) by these amounts and
     * taps its choose button.
     */
    static void pickDate(int... moves) {
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        // w counts NumberPickers in layout order: extra moves are ignored and extra wheels keep
        // their values. With moves 1, -2 the first wheel goes up one and the second down two.
        int w = 0;
        for (View view : views) {
            if (view instanceof NumberPicker && w < moves.length) {
                NumberPicker wheel = (NumberPicker) view;
                // The value is set directly, with none of the scrolling a swipe would bring.
                wheel.setValue(wheel.getValue() + moves[w++]);
            }
        }
        // Every Button in the dialog is tapped in layout order, so the dialog is expected to hold
        // only its choose button.
        for (View view : views) {
            if (view instanceof Button) {
                AppStart.tap(view);
            }
        }
    }

    private static void collect(View view, List<View> views) {
        // Pre-order: a parent is added before its children.
        views.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), views);
        }
    }

    /** Lets a second of the screen's frames pass (a page scrolls in, a pager lays out the page it shows). */
    static void frames() {
        // idleFor moves the paused main looper's clock on by one second and runs everything posted
        // within it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Waits until every open window together shows these texts (a dialog over a screen). */
    static void seen(String... texts) throws InterruptedException {
        try {
            AppStart.waitFor(() -> AppStart.visibleTexts().containsAll(List.of(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("not all of " + List.of(texts) + " seen in " + AppStart.visibleTexts());
        }
    }

    /** The texts that a user sees inside this view. */
    static List<String> textsIn(View view) {
        List<String> texts = new ArrayList<>();
        // Empty texts are left out, and a view not seen drops its whole subtree.
        if (AppStart.seen(view) && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; AppStart.seen(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(textsIn(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Waits until this view shows all these texts. */
    static void shows(View view, String... texts) throws InterruptedException {
        try {
            AppStart.waitFor(() -> textsIn(view).containsAll(List.of(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("not all of " + List.of(texts) + " shown in " + textsIn(view));
        }
    }

    /** The texts of the mine page's rows (收藏, 练过, 计划 and their counts). */
    List<String> rows() {
        // rvMenu is the list of the mine page's rows.
        return textsIn(view(main.fragment(MineFragment.class), "rvMenu"));
    }

    /** A screen the app opened, with its controller. */
    static final class Screen {
        final ActivityController<? extends Activity> controller;
        final FragmentActivity activity;

        private Screen(ActivityController<? extends Activity> controller) {
            this.controller = controller;
            // The activity is taken from the controller once; the cast needs a FragmentActivity.
            this.activity = (FragmentActivity) controller.get();
        }

        /** Builds the screen that the app started last, as the system does. */
        static Screen next() throws Exception {
            Intent intent = AppStart.waitForStartedActivity(10_000);
            // Built the same way as in MineSteps.next, though the controller stays with this
            // Screen rather than in a shared map.
            Screen screen = new Screen(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
            AppStart.idle();
            return screen;
        }

        <T extends Fragment> T fragment(Class<T> kind) {
            return AppStart.fragment(activity, kind);
        }

        /** The texts this screen shows now. */
        List<String> texts() {
            return AppStart.visibleTexts(activity);
        }

        /** Waits until the screen shows all these texts. */
        void shows(String... texts) throws InterruptedException {
            try {
                AppStart.waitFor(() -> texts().containsAll(List.of(texts)));
            } catch (AssertionError e) {
                throw new AssertionError("not all of " + List.of(texts) + " shown in " + texts());
            }
        }

        /** The view of the screen's fragment binding under this name. */
        View view(String name) {
            // Tries the activity's fragments in order and returns the first whose binding has the
            // name; a failed lookup moves on to the next fragment.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                try {
                    return MineTab.view(fragment, name);
                } catch (AssertionError e) {
                    // not in this fragment
                }
            }
            throw new AssertionError("no " + name + " on " + activity);
        }

        /** Types into the edit field that the screen's binding holds under this name. */
        void type(String field, String text) {
            ((TextView) view(field)).setText(text);
            // Idling runs what the text change posted.
            AppStart.idle();
        }

        /** Taps the view of this screen that shows this text (or its nearest clickable parent). */
        void tap(String text) {
            View view = AppStart.withText(activity.getWindow().getDecorView(), text);
            if (view == null) {
                throw new AssertionError("no \"" + text + "\" shown in " + texts());
            }
            // The climb stops at the topmost View, so a text with no clickable ancestor taps that
            // top view.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            AppStart.tap(view);
        }

        /** The row of a list of this screen that shows this text. */
        View row(String text) {
            View view = AppStart.withText(activity.getWindow().getDecorView(), text);
            if (view == null) {
                throw new AssertionError("no \"" + text + "\" shown in " + texts());
            }
            // Climbs until the parent is a RecyclerView, so the text must lie inside a list row.
            while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }

        /** Runs a tap on this screen and returns the screen it opens; this one pauses below it. */
        Screen open(Runnable tap) throws Exception {
            tap.run();
            Screen next = next();
            // This screen is only paused, not stopped, so back() brings it back with resume()
            // alone.
            controller.pause();
            return next;
        }

        /** Comes back to this screen after the one above it closed. */
        void back() {
            // Pairs with the pause in open().
            controller.resume();
            AppStart.idle();
        }

        boolean finishing() {
            // True once the activity has called finish(); createGroup waits on it.
            return activity.isFinishing();
        }
    }
}
