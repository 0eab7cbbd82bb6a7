/*
 * Helps the home tests reach and work the home tab. start signs a user in, launches the app and
 * waits for the feed. The resulting object holds the main activity and its HomeFragment for later
 * taps. The static helpers find views by shown text, by a binding's field name through reflection,
 * or by banner number, and tap them through AppStart.
 */
package com.welvilin.fitness.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.LessonApi;
import com.welvilin.fitness.ui.fragment.home.HomeFragment;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/** Test helper for the home jobs: the start of a set-up user, on the home tab with its feed shown. */
final class HomeScreen {
    final FragmentActivity main;
    final HomeFragment fragment;

    private HomeScreen(FragmentActivity main) {
        this.main = main;
        // The fragment is looked up right after launch, before start has waited for the feed.
        this.fragment = AppStart.fragment(main, HomeFragment.class);
    }

    /** Signs a set-up user in, starts the app from its launcher and waits until the home tab shows the first lesson. */
    static HomeScreen start(String userName) throws Exception {
        AppStart.signIn(userName, true);
        HomeScreen home = new HomeScreen((FragmentActivity) AppStart.launch());
        AppStart.waitFor(() -> AppStart.visibleTexts(home.main).contains(lesson(0)));
        return home;
    }

    /** The name of the i-th lesson of the backend's catalogue. */
    static String lesson(int i) {
        // Index 0 is the first lesson, and an index past the end of the catalogue throws.
        return AppStart.backend().part(LessonApi.class).courses().get(i).get("name").getAsString();
    }

    /** A view that a screen's binding holds under this field name (an entry whose label is an icon or may change). */
    static View bound(Fragment screen, String field) {
        try {
            Object binding = null;
            // Walks up the fragment's class chain and stops at the first class that declares a
            // field named binding. It then looks for the named field anywhere in the binding's
            // class chain. A name that is never found fails the test.
            for (Class<?> c = screen.getClass(); binding == null && c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    if (f.getName().equals("binding")) {
                        f.setAccessible(true);
                        binding = f.get(screen);
                    }
                }
            }
            for (Class<?> c = binding.getClass(); c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(field)) {
                        f.setAccessible(true);
                        return (View) f.get(binding);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no view " + field);
    }

    /** Taps the n-th (from 0) seen view of the screen that shows this text, or its nearest clickable parent. */
    static void tap(Activity screen, String text, int n) {
        List<View> found = new ArrayList<>();
        find(screen.getWindow().getDecorView(), text, true, found);
        // n counts only seen matches, in depth-first order. With fewer than n+1 matches the get
        // throws.
        View view = found.get(n);
        // Climbs until it reaches a clickable view or the root, whose parent is not a View. If
        // nothing above is clickable, the root itself is tapped.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppStart.tap(view);
    }

    /** Waits until a lesson page has loaded the lesson of this name (a text view of the page holds it). */
    static void lessonOpened(Activity page, String name) throws InterruptedException {
        // The lesson page's layout (lesson area) still gives its texts no height: read them shown or not.
        AppStart.waitFor(() -> {
            List<View> found = new ArrayList<>();
            find(page.getWindow().getDecorView(), name, false, found);
            return !found.isEmpty();
        });
    }

    /** Taps the banner with this number (B1 is the first), as a user does when it shows. */
    void tapBanner(String no) {
        Banner<?, ?> banner = fragment.requireView().findViewById(R.id.banner);
        // B3 maps to the start position plus 2. The jump is not smooth, so that page is current at
        // once.
        banner.setCurrentItem(banner.getStartPosition() + Integer.parseInt(no.substring(1)) - 1, false);
        AppStart.idle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The pages are measured and laid out at a fixed size so the current item has a view
        // holder that can be tapped.
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 480);
        AppStart.tap(pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView);
    }

    /** The text views with this text under the view: all of them, or only those seen. */
    private static void find(View view, String text, boolean seenOnly, List<View> found) {
        // A view that is not seen hides its whole subtree, unless seenOnly is false.
        if (seenOnly && !AppStart.seen(view)) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), text, seenOnly, found);
        }
    }
}
