package com.welvilin.fitness.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvilin.fitness.AppStart;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Steps the login jobs share: typing into shown fields, the code screen, links in a text, toasts. */
final class LoginFlow {
    private LoginFlow() {
    }

    /** Types into the shown field with this hint (or, with a null hint, the first shown field) of the top window that has one. */
    static void type(String hint, String text) {
        AppStart.idle();
        for (View root : AppStart.windows()) {
            EditText field = field(root, hint);
            if (field != null) {
                field.setText(text);
                AppStart.idle();
                return;
            }
        }
        throw new AssertionError("no field \"" + hint + "\" seen in " + AppStart.visibleTexts());
    }

    private static EditText field(View view, String hint) {
        if (!AppStart.seen(view)) {
            return null;
        }
        if (view instanceof EditText && (hint == null || hint.contentEquals(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** On the code screen that opened next: types the code sent to this number or address (or a wrong one), taps the button. */
    static void enterCode(String sentTo, boolean right, String button) throws Exception {
        AppStart.next();
        String code = AppStart.backend().lastCode(sentTo);
        type(null, right ? code : code.equals("000000") ? "111111" : "000000");
        AppStart.tap(button);
    }

    /**
     * Opens the n-th link (from 1) of a shown text as a user's keys do: the d-pad down to it, then enter.
     * (Robolectric lays out Chinese text with no width, so a touch can't be placed on a link.)
     */
    static void openLink(TextView view, int n) {
        if (!AppStart.seen(view)) {
            throw new AssertionError("not seen, can't be reached: " + view);
        }
        android.text.Selection.removeSelection((android.text.Spannable) view.getText());
        for (int i = 0; i < n; i++) {
            key(view, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        key(view, KeyEvent.KEYCODE_ENTER);
        AppStart.idle();
    }

    private static void key(View view, int code) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** The text a wheel (or a ruler, across) shows in its middle row (the row nearest the list's centre). */
    static String middle(RecyclerView wheel) {
        boolean across = wheel.getLayoutManager().canScrollHorizontally();
        View best = null;
        for (int i = 0; i < wheel.getChildCount(); i++) {
            View row = wheel.getChildAt(i);
            if (best == null || Math.abs(off(row, across) - (across ? wheel.getWidth() : wheel.getHeight()))
                    < Math.abs(off(best, across) - (across ? wheel.getWidth() : wheel.getHeight()))) {
                best = row;
            }
        }
        return text(best);
    }

    /** Twice the place of a row's middle along its list. */
    private static int off(View row, boolean across) {
        return across ? row.getLeft() + row.getRight() : row.getTop() + row.getBottom();
    }

    /**
     * Drags a wheel (or a ruler, across) with a finger, again and again, towards its first (or last) row until
     * the row in its middle stays the same, letting the wheel come to rest after each drag; returns what the
     * middle shows.
     */
    static String dragToEnd(RecyclerView wheel, boolean last) {
        boolean across = wheel.getLayoutManager().canScrollHorizontally();
        int length = across ? wheel.getWidth() : wheel.getHeight();
        String shown = null;
        while (!middle(wheel).equals(shown)) {
            shown = middle(wheel);
            float from = last ? length - 1 : 1;
            float to = last ? 1 : length - 1;
            long down = SystemClock.uptimeMillis();
            for (int step = 0; step <= 10; step++) {
                int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                float at = from + (to - from) * step / 10;
                MotionEvent event = MotionEvent.obtain(down, down + step * 16, action, across ? at : wheel.getWidth() / 2f,
                        across ? wheel.getHeight() / 2f : at, 0);
                wheel.dispatchTouchEvent(event);
                event.recycle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return shown;
    }

    /** The texts that a row shows, joined. */
    static String text(View row) {
        if (row instanceof TextView) {
            return ((TextView) row).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            texts.append(text(((ViewGroup) row).getChildAt(i)));
        }
        return texts.toString();
    }

    /** The n-th list that a screen shows, in layout order. */
    static RecyclerView wheel(Activity screen, int n) {
        AppStart.idle();
        List<RecyclerView> lists = new ArrayList<>();
        lists(screen.getWindow().getDecorView(), lists);
        return lists.get(n);
    }

    private static void lists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView && AppStart.seen(view)) {
            lists.add((RecyclerView) view);
        }
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), lists);
        }
    }

    /** The value of a code in a group of the backend stand-in's dictionary, read as the app reads it. */
    static String dictionary(String group, String code) throws Exception {
        try (java.io.InputStream in = new URL(AppStart.backend().baseUrl() + "api/public/query-all-lov-group").openStream()) {
            JsonObject all = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement entry : all.getAsJsonObject("data").getAsJsonArray(group)) {
                if (code.equals(entry.getAsJsonObject().get("code").getAsString())) {
                    return entry.getAsJsonObject().get("value").getAsString();
                }
            }
        }
        return null;
    }

    /** Waits until the app shows this toast; no other screen may have been opened. */
    static void expectMessage(String message) throws Exception {
        AppStart.waitFor(() -> message.equals(AppStart.lastToast()));
        Object next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            throw new AssertionError("a screen opened after \"" + message + "\": " + next);
        }
    }
}
