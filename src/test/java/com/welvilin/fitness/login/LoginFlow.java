package com.welvilin.fitness.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.login.LoginViewModel;
import com.welvilin.fitness.ui.login.code.CodeFragment;
import com.welvilin.fitness.ui.login.code.CodeViewModel;

import org.robolectric.RuntimeEnvironment;

/** Steps the login jobs share: the login screen from the launcher, and the code screen. */
final class LoginFlow {
    private LoginFlow() {
    }

    /** Starts the app without a token and ticks the consent box of the login screen it opens. */
    static LoginViewModel loginScreen() throws Exception {
        LoginViewModel login = AppStart.viewModel(AppStart.launch());
        login.togglePrivacyCommand.execute();
        return login;
    }

    /** Types the code sent to this number or address (or another one) into the code screen that opened next, and submits. */
    static void enterCode(String sentTo, boolean right) throws Exception {
        CodeFragment fragment = AppStart.fragment((FragmentActivity) AppStart.next(), CodeFragment.class);
        CodeViewModel viewModel = AppStart.viewModel(fragment);
        String code = AppStart.backend().lastCode(sentTo);
        editText(fragment.getView()).setText(right ? code : code.equals("000000") ? "111111" : "000000");
        viewModel.submitCommand.execute();
    }

    /** The fragment of the screen that opens next. */
    static <T extends Fragment> T nextScreen(Class<T> kind) throws Exception {
        return AppStart.fragment((FragmentActivity) AppStart.next(), kind);
    }

    /** Taps the shown text on a screen: the tap goes to the view that takes it (the text or a parent). */
    static void tap(Activity screen, String text) {
        AppStart.idle();
        View view = find(screen.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view == null || !view.isClickable()) {
            throw new AssertionError("no tappable \"" + text + "\" on " + AppStart.visibleTexts(screen));
        }
        view.performClick();
        AppStart.idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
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

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
