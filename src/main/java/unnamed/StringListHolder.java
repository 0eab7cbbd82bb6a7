/*
 * Holds an optional list of strings and a boolean flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringListHolder {

    private List<String> items;

    private boolean enabled = false;

    public final List<String> getItems() {
        List<String> result;
        // When no list has been set, each call returns a new empty list that is not stored, so
        // items added to it are lost.
        if (this.items == null) {
            result = new ArrayList();
        }
        else {
            // Otherwise the stored list itself is returned, and any change made through it shows
            // up in later calls.
            result = this.items;
        }

        return result;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setItems(List<String> items) {
        this.items = items;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
