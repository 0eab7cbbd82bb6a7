/*
 * Combines HasLifecycle with access to an OnBackPressedDispatcher, for code that needs both from
 * one object.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedProvider extends HasLifecycle {

    @NonNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
