package com.welvilin.fitness.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.MineFragment;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Steps the mine-tab tests share: the tab, a screen a tap opens, a tap on a text, a pick in a list, a toast. */
final class MineSteps {
    private MineSteps() {
    }

    /** The main screen of the last start. */
    static MainActivity main;

    /** Starts the app for a new signed-in user whose profile is set up, and opens the mine tab. */
    static MineViewModel mineTab(String userName) throws Exception {
        AppStart.signIn(userName, true);
        return mineTab();
    }

    /** Starts the app from its launcher and opens the mine tab once it shows the user. */
    static MineViewModel mineTab() throws Exception {
        // as AppStart.launch(), keeping the main screen's controller
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        main = (MainActivity) next();
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(3);
        AppStart.idle();
        MineViewModel mine = AppStart.viewModel(AppStart.fragment(main, MineFragment.class));
        AppStart.waitFor(() -> mine.userData.get() != null);
        return mine;
    }

    private static final Map<Activity, ActivityController<? extends Activity>> screens = new HashMap<>();

    /** Runs a command a tap runs and returns the screen it opens. */
    static FragmentActivity open(BindingCommand command) throws Exception {
        command.execute();
        return next();
    }

    /** As AppStart.next(), keeping the screen's controller for leave() and back(). */
    static FragmentActivity next() throws Exception {
        Intent next = AppStart.waitForStartedActivity(10_000);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        screens.put(screen.get(), screen);
        AppStart.idle();
        return (FragmentActivity) screen.get();
    }

    /** The user goes on to another screen: this one pauses and stops. */
    static void leave(Activity screen) {
        AppStart.idle();
        screens.get(screen).pause().stop();
    }

    /** The screens above have closed: this one comes back. */
    static void back(Activity screen) {
        screens.get(screen).restart().resume();
        AppStart.idle();
    }

    /** Taps the shown view that holds this text (or its clickable parent). */
    static void tap(Activity screen, String text) {
        View view = withText(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + AppStart.visibleTexts(screen));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStart.idle();
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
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

    /** Waits until the app shows this toast. */
    static void toast(String text) throws InterruptedException {
        AppStart.waitFor(() -> text.equals(AppStart.lastToast()));
    }

    /** The first view of a kind under a view. */
    static <T> T find(View view, Class<T> kind) {
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Leaves the item at the position in the middle of a picker list, as a swipe does. */
    static void pick(RecyclerView list, int position) {
        list.stopScroll();
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        boolean horizontal = manager.getOrientation() == RecyclerView.HORIZONTAL;
        manager.scrollToPositionWithOffset(position, 0);
        AppStart.idle();
        View item = manager.findViewByPosition(position);
        int offset = horizontal ? (list.getWidth() - item.getWidth()) / 2 : (list.getHeight() - item.getHeight()) / 2;
        manager.scrollToPositionWithOffset(position, offset);
        AppStart.idle();
        list.scrollBy(horizontal ? 1 : 0, horizontal ? 0 : 1);
        AppStart.idle();
    }
}
