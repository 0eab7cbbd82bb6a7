package unnamed;

import android.widget.ListView;

import androidx.annotation.RestrictTo;

/**
 * Interface for a popup that behaves like a {@link ListView}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ListPopup {

    /** Shows the popup. */
    void show();

    /** Dismisses the popup. */
    void dismiss();

    /**
     * Returns true if the popup is currently showing.
     */
    boolean isShowing();

    /**
     * Returns the ListView currently used to render the popup.
     */
    ListView getListView();
}
