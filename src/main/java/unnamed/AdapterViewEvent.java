package unnamed;

import androidx.annotation.NonNull;
import android.widget.AdapterView;

/**
 * Base event for AdapterView events.
 */
public abstract class AdapterViewEvent {
    /**
     * Subclasses must return a non-null AdapterView.
     */
    @NonNull
    public abstract AdapterView<?> view();
}
