package unnamed;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.RestrictTo;

/**
 * Turns a click on text into an accessibility action on the host.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {
    /**
     * Key that spans ids are indexed under in an extras Bundle.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static final String SPAN_ID_KEY = "ACCESSIBILITY_CLICKABLE_SPAN_ID";

    private final int actionId;
    private final AccessibilityNodeInfoCompat actionHost;
    private final int action;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public AccessibilityClickableSpan(int actionId, AccessibilityNodeInfoCompat actionHost, int action) {
        this.actionId = actionId;
        this.actionHost = actionHost;
        this.action = action;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // forward the click to the host as an accessibility action carrying this span's id
        Bundle arguments = new Bundle();
        // Stored under SPAN_ID_KEY so whoever handles the action can tell which span was clicked.
        arguments.putInt(SPAN_ID_KEY, actionId);
        actionHost.performAction(action, arguments);
    }
}
